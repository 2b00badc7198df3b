/*
 * Receives the product details looked up for a completed purchase and turns them into a revenue
 * event. On success it takes price and currency from the details, and order id, purchase time and
 * token from the stored purchase info. It passes these with a fixed string to
 * RevenueTracker.trackPurchase. On error it only writes a debug log; every step logs under
 * "trackingIAP".
 */
package com.google.ik_sdk.billing;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseCallback;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.google.ik_sdk.tracking.RevenueTracker;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.pub.IKProductType;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class TrackingPurchaseCallback implements PurchaseCallback {
    public final AnalyticsTracker manager;
    public final String productId;
    /**
     * Read on each success without a null check, so it must be non-null; its purchase data may be
     * null.
     */
    public final PurchaseInfo purchaseInfo;

    public TrackingPurchaseCallback(AnalyticsTracker purchaseSyncManager, String str, PurchaseInfo purchaseInfo) {
        this.manager = purchaseSyncManager;
        this.productId = str;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final void onError(String error) {
        this.manager.showLogD("trackingIAP", new AdjustErrorLog(error));
    }
    @Override
    public final void onSuccess(Object obj) {
        // A null argument passes this cast; an object of any other type throws ClassCastException.
        SdkProductDetails sdkProductDetails = (SdkProductDetails) obj;
        this.manager.showLogD("trackingIAP", AdjustCallbackLog.INSTANCE);
        long purchaseTimeMillis = 0L;
        // With null details the price is 0.0 and the currency falls back to USD, so the event
        // still goes out with zero revenue.
        double priceLong = sdkProductDetails != null ? sdkProductDetails.getPriceLong() : 0.0d;
        // The argument is a constant literal, so this test and the matching one before
        // trackPurchase always give the same result.
        if (!StringsKt.isBlank("yhemiy")) {
            this.manager.showLogD("trackingIAP", AdjustSuccessLog.INSTANCE);
            String str = this.productId;
            PurchaseData purchaseData = this.purchaseInfo.getPurchaseData();
            String purchaseToken = "";
            String str2;
            // A missing purchase data object or order id becomes an empty string, which keeps null
            // values out of the map and passes the non-null check below.
            if (purchaseData == null || (str2 = purchaseData.getOrderId()) == null) {
                str2 = "";
            }
            PurchaseData purchaseData2 = this.purchaseInfo.getPurchaseData();
            if (purchaseData2 != null) {
                Date purchaseTime = purchaseData2.getPurchaseTime();
                if (purchaseTime != null) {
                    purchaseTimeMillis = purchaseTime.getTime();
                }
            }
            // Purchase time is sent as epoch milliseconds in decimal text; for example, a Date
            // 1500 ms after the epoch gives "1500", and a missing time gives "0".
            String valueOf = String.valueOf(purchaseTimeMillis);
            // The product type sent is always the INAPP value, whatever the stored purchase info
            // holds.
            String value = IKProductType.INAPP.getValue();
            String currency;
            if (sdkProductDetails == null || (currency = sdkProductDetails.getCurrency()) == null) {
                currency = "USD";
            }
            // Locale.ROOT keeps upper-casing independent of the device language; for example,
            // "idr" becomes "IDR" even under a Turkish locale, where i would otherwise map to a
            // dotted capital.
            String upperCase = currency.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            PurchaseData purchaseData3 = this.purchaseInfo.getPurchaseData();
            if (purchaseData3 != null) {
                String token = purchaseData3.getPurchaseToken();
                if (token != null) {
                    purchaseToken = token;
                }
            }
            Intrinsics.checkNotNullParameter("yhemiy", "token");
            Intrinsics.checkNotNullParameter(str, "productId");
            Intrinsics.checkNotNullParameter(str2, "orderId");
            if (!StringsKt.isBlank("yhemiy")) {
                try {
                    Result.Companion companion = Result.Companion;
                    // Extra event parameters; each value is a non-null string by the fallbacks
                    // above.
                    HashMap map = new HashMap<>();
                    map.put("product_id", str);
                    map.put("order_id", str2);
                    map.put("purchase_time", valueOf);
                    map.put("product_type", value);
                    map.put("purchase_token", purchaseToken);
                    RevenueTracker.trackPurchase("yhemiy", priceLong, upperCase, map);
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    ResultKt.createFailure(th);
                }
            }
        }
    }
}
