/*
 * Coroutine body that starts a Play Billing purchase flow for the first product in a details list.
 * It looks up any existing subscription purchase for purchaseProductId, takes the first
 * subscription offer token, and builds BillingFlowParams, adding subscription-replacement data
 * when an old token exists. It then launches the flow on the given activity through the
 * BillingProcess client. Only the launch response is checked here. create and invoke copy the
 * captured arguments into a fresh instance for each run.
 */
package com.google.ik_sdk.billing;

import android.app.Activity;

import ad.widget.show.BillingProcess;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.ik_sdk.listener.BillingListener;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ProductPurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ProductDetails> productDetailsList;
    public final BillingProcess billingProcess;
    /**
     * Used only to find the existing subscription purchase to replace. The product actually bought
     * comes from the first details entry, so the two ids can differ.
     */
    public final String purchaseProductId;
    public final String productType;
    /**
     * Forwarded unchanged to setSubscriptionReplacementMode, and only when an old purchase token
     * exists.
     */
    public final int replacementMode;
    public final Activity activity;
    public final BillingListener listener;

    public ProductPurchaseJob(List<ProductDetails> list, BillingProcess billingProcess, String str, String str2, int i, Activity activity, BillingListener purchaseListener, Continuation continuation) {
        super(2, continuation);
        this.productDetailsList = list;
        this.billingProcess = billingProcess;
        this.purchaseProductId = str;
        this.productType = str2;
        this.replacementMode = i;
        this.activity = activity;
        this.listener = purchaseListener;
    }

    @Override // ad.widget.show.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductPurchaseJob(this.productDetailsList, this.billingProcess, this.purchaseProductId, this.productType, this.replacementMode, this.activity, this.listener, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductPurchaseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but unused, because nothing below suspends; the body runs
        // straight through to Unit.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // first throws NoSuchElementException on an empty list, so callers must pass at least one
        // details entry.
        ProductDetails productDetails = (ProductDetails) CollectionsKt.first(this.productDetailsList);
        PurchaseInfo purchaseInfo = this.billingProcess.getSubscriptionPurchaseInfo(this.purchaseProductId);
        String productId = productDetails.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "productDetail.productId");
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        // Stays empty unless the existing purchase carries a token; it is only read inside the
        // replacement branch.
        String oldPurchaseToken = "";
        ProductDetails.SubscriptionOfferDetails offerDetails;
        String offerToken;
        // The offer token falls back to empty when the product has no offer list, the list is
        // empty (getOrNull returns null for index 0), or the first offer's token is null. For
        // example, a product with no subscription offers ends up with an empty token.
        if (subscriptionOfferDetails == null
                || (offerDetails = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(subscriptionOfferDetails, 0)) == null
                || (offerToken = offerDetails.getOfferToken()) == null) {
            offerToken = "";
        }
        BillingFlowParams.Builder newBuilder = BillingFlowParams.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder()");
        // The offer token is attached only when productType is exactly "subs" and a token was
        // found. Otherwise the params carry product details alone; for example, "inapp" with a
        // non-empty token still omits it.
        List e = (!Intrinsics.areEqual(this.productType, "subs") || offerToken.length() <= 0) ? CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()) : CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build());
        // Replacement params are added only when the existing purchase for purchaseProductId has a
        // non-null token; without one the flow is a plain new purchase.
        if (purchaseInfo != null) {
            PurchaseData purchaseData = purchaseInfo.getPurchaseData();
            if ((purchaseData != null ? purchaseData.getPurchaseToken() : null) != null) {
                BillingFlowParams.SubscriptionUpdateParams.Builder newBuilder2 = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                PurchaseData purchaseData2 = purchaseInfo.getPurchaseData();
                if (purchaseData2 != null) {
                    String purchaseToken = purchaseData2.getPurchaseToken();
                    if (purchaseToken != null) {
                        oldPurchaseToken = purchaseToken;
                    }
                }
                // The old token identifies the subscription being replaced, and replacementMode
                // tells the store how to swap it.
                newBuilder.setSubscriptionUpdateParams(newBuilder2.setOldPurchaseToken(oldPurchaseToken).setSubscriptionReplacementMode(this.replacementMode).build());
            }
        }
        newBuilder.setProductDetailsParamsList(e);
        BillingFlowParams build = newBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "billingFlowParamsBuilder\u2026                 .build()");
        // If the client is null, or launchBillingFlow returns null, responseCode stays null and
        // the job ends without telling the listener anything.
        BillingClient client = BillingProcess.getClient(this.billingProcess);
        Integer responseCode = null;
        if (client != null) {
            BillingResult launchBillingFlow = client.launchBillingFlow(this.activity, build);
            if (launchBillingFlow != null) {
                responseCode = Boxing.boxInt(launchBillingFlow.getResponseCode());
            }
        }
        // 7: the item is already owned
        if (responseCode != null) {
            if (responseCode.intValue() == 7) {
                // No other response code gets handling in this job, and that includes success.
                BillingProcess.onItemAlreadyOwned(this.billingProcess, productId, this.listener);
            }
        }
        return Unit.INSTANCE;
    }
}
