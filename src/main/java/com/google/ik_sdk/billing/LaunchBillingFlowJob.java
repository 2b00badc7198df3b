/*
 * Coroutine body that opens the Google Play purchase screen for the first product in a list, then
 * hands off to BillingProcess.onItemAlreadyOwned when Play reports that the item is already owned.
 * It builds BillingFlowParams from the product details, adding an offer token only for
 * subscriptions, and launches the flow on the BillingProcess's client. It never suspends and
 * reacts only to the immediate launch response code.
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

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LaunchBillingFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The list must not be empty: only the first element is used, and CollectionsKt.first throws
     * NoSuchElementException on an empty list.
     */
    public final List details;
    /**
     * Compared against the literal "subs", the Play Billing product type for subscriptions.
     */
    public final String productType;
    public final BillingProcess store;
    /**
     * The activity from which the purchase screen is launched.
     */
    public final Activity activity;
    /**
     * Used only when the launch response is already-owned.
     */
    public final BillingListener listener;

    public LaunchBillingFlowJob(List<ProductDetails> detailsParam, String typeParam,
            BillingProcess storeParam, Activity activityParam, BillingListener listenerParam,
            Continuation cont) {
        super(2, cont);
        this.details = detailsParam;
        this.productType = typeParam;
        this.store = storeParam;
        this.activity = activityParam;
        this.listener = listenerParam;
    }


    @Override
    @NotNull
    public final Continuation create(Object object, @NotNull Continuation completion) {
        return new LaunchBillingFlowJob(this.details, this.productType, this.store, this.activity,
                this.listener, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LaunchBillingFlowJob) create((CoroutineScope) object,
                (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ProductDetails productDetail = (ProductDetails) CollectionsKt.first(this.details);
        String productId = productDetail.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "productDetail.productId");
        // This list is null for one-time products; for subscriptions, only the first offer's token
        // is taken.
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetail
                .getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails offerDetails;
        String offerToken;
        // Any missing link in the chain (no offer list, an empty list or a null token) falls back
        // to an empty token.
        if (subscriptionOfferDetails == null
                || (offerDetails = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(
                subscriptionOfferDetails, 0)) == null
                || (offerToken = offerDetails.getOfferToken()) == null) {
            offerToken = "";
        }
        // The offer token is set only when the type is subs and a token was found. For example,
        // type subs with token abc adds the token, while type inapp or an empty token builds the
        // params from the details alone.
        List productDetailsParamsList =
                Intrinsics.areEqual(this.productType, "subs") && offerToken.length() > 0
                        ? CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams
                        .newBuilder()
                        .setProductDetails(productDetail)
                        .setOfferToken(offerToken).build()) :
                        CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetail).build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build();
        Intrinsics.checkNotNullExpressionValue(billingFlowParams, "newBuilder()\n           …                 .build()");
        // When the store has no client, nothing is launched and there is no response code.
        BillingClient billingClient = BillingProcess.getClient(this.store);
        BillingResult resultCode;
        Integer launchBillingFlow;
        if (billingClient == null || (resultCode = billingClient.launchBillingFlow(
                this.activity, billingFlowParams)) == null) {
            launchBillingFlow = null;
        } else {
            launchBillingFlow = Boxing.boxInt(resultCode.getResponseCode());
        }
        // 7: the item is already owned
        if (launchBillingFlow != null && launchBillingFlow.intValue() == 7) {
            BillingProcess.onItemAlreadyOwned(this.store, productId, this.listener);
        }
        return Unit.INSTANCE;
    }
}
