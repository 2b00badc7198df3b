/*
 * Coroutine body that matches server-side billing records against purchases known to the local
 * billing process. For each record whose end date parses and is not after now, it scans the in-app
 * ids and subscription ids. Each id whose stored purchase carries the record's order id adds an
 * entry tagged "inapp" or "subscription" to restoredList. The list is filled in place and also
 * returned, so the caller's list object is the result.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RestoreHistoryJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<UserBillingDetail> userDetails;
    /**
     * Appended to directly rather than copied, and create passes this same list to each new
     * instance, so repeated runs add to the same entries.
     */
    public final ArrayList<SdkIapPackageDto> restoredList;
    /**
     * Must match the text format of the end date in UserBillingDetail; SimpleDateFormat keeps
     * internal state, so this instance must not be shared across concurrent runs.
     */
    public final SimpleDateFormat dateFormat;
    public final ArrayList<String> inAppIds;
    public final ArrayList<String> subIds;
    public final AnalyticsTracker manager;

    public RestoreHistoryJob2(List<UserBillingDetail> list, ArrayList<SdkIapPackageDto> arrayList, SimpleDateFormat simpleDateFormat, ArrayList<String> arrayList2, ArrayList<String> arrayList3, AnalyticsTracker purchaseSyncManager, Continuation continuation) {
        super(2, continuation);
        this.userDetails = list;
        this.restoredList = arrayList;
        this.dateFormat = simpleDateFormat;
        this.inAppIds = arrayList2;
        this.subIds = arrayList3;
        this.manager = purchaseSyncManager;
    }

    @Override // ad.widget.show.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreHistoryJob2(this.userDetails, this.restoredList, this.dateFormat, this.inAppIds, this.subIds, this.manager, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreHistoryJob2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Iterable<UserBillingDetail> userDetailList = this.userDetails;
        DateFormat dateFormat = this.dateFormat;
        Iterable<String> inAppIdList = this.inAppIds;
        Iterable<String> subIdList = this.subIds;
        AnalyticsTracker manager = this.manager;
        ArrayList<SdkIapPackageDto> restoredList = this.restoredList;

        for (UserBillingDetail userBillingDetail : userDetailList) {
            try {
                // An unparsable date throws ParseException, which the catch below absorbs; that
                // record is skipped and the loop moves on to the next one.
                Date parse = dateFormat.parse(userBillingDetail.getEndDate());
                if (parse != null) {
                    Intrinsics.checkNotNullExpressionValue(parse, "endDate");
                    // Only records ending at or before the current moment are matched. For
                    // example, an end date one day ahead fails this test and adds nothing. new
                    // Date() is taken again for each record.
                    if (!parse.after(new Date())) {
                        for (String str : inAppIdList) {
                            // The billing process is fetched again for each id; when it is null,
                            // the purchase info and the compared order id are both null.
                            BillingProcess billingProcess$dortalor_sdk_release = manager.getMBillingProcess();
                            PurchaseInfo purchaseInfo = billingProcess$dortalor_sdk_release != null ? billingProcess$dortalor_sdk_release.getInAppPurchaseInfo(str) : null;
                            PurchaseData purchaseData = purchaseInfo != null ? purchaseInfo.getPurchaseData() : null;
                            // areEqual treats two nulls as equal, so a record with a null order id
                            // matches any id whose purchase has no order id. An id matching
                            // several records is added once per record, with no de-duplication.
                            if (Intrinsics.areEqual(purchaseData != null ? purchaseData.getOrderId() : null, userBillingDetail.getOrderId())) {
                                restoredList.add(new SdkIapPackageDto(str, "inapp"));
                            }
                        }
                        for (String str2 : subIdList) {
                            BillingProcess billingProcess$dortalor_sdk_release2 = manager.getMBillingProcess();
                            PurchaseInfo purchaseInfo2 = billingProcess$dortalor_sdk_release2 != null ? billingProcess$dortalor_sdk_release2.getSubscriptionPurchaseInfo(str2) : null;
                            PurchaseData purchaseData2 = purchaseInfo2 != null ? purchaseInfo2.getPurchaseData() : null;
                            if (Intrinsics.areEqual(purchaseData2 != null ? purchaseData2.getOrderId() : null, userBillingDetail.getOrderId())) {
                                restoredList.add(new SdkIapPackageDto(str2, "subscription"));
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }

        return restoredList;
    }
}
