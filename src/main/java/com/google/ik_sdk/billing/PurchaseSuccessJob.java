/*
 * Coroutine body that handles a completed purchase for one product, but only when the
 * BillingProcess has an event listener. A product that is not configured as non-consumable is
 * reported at once to the event listener, to the optional direct listener and to any listener
 * stored under its id, which is then removed. A product listed as non-consumable is not reported
 * here; instead a PurchaseCompletionCallback carrying the same data is registered under its id.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import ad.widget.show.BillingConfigHolder;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ad.widget.show.IapConfig;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.listener.BillingEventListener;
import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PurchaseSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingProcess store;
    public final String productId;
    public final PurchaseInfo purchaseInfo;
    public final BillingListener listener;

    public PurchaseSuccessJob(BillingProcess storeParam, String idParam, PurchaseInfo infoParam,
            BillingListener listenerParam, Continuation cont) {
        super(2, cont);
        this.store = storeParam;
        this.productId = idParam;
        this.purchaseInfo = infoParam;
        this.listener = listenerParam;
    }


    @Override
    @NotNull
    public final Continuation create(Object object, @NotNull Continuation completion) {
        return new PurchaseSuccessJob(this.store, this.productId, this.purchaseInfo, this.listener,
                completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PurchaseSuccessJob) create((CoroutineScope) object,
                (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // With no event listener set, nothing happens at all, and even the direct listener is not
        // called.
        if (this.store.getEventListener() != null) {
            BillingConfigHolder configHolder = BillingConfigHolder.Companion.get();
            IapConfig iapConfig;
            ArrayList productIds;
            // The immediate branch is taken when the config holder, the IAP config or its
            // non-consumable list is missing, or when the list lacks this id. For example, with a
            // list of [premium], coins_100 is reported now and premium is deferred.
            if (configHolder == null || (iapConfig = configHolder.configIAPData()) == null || (productIds = iapConfig.getNonConsumableIds()) == null || !productIds.contains(
                    this.productId)) {
                BillingEventListener eventListener = this.store.getEventListener();
                if (eventListener != null) {
                    eventListener.onProductPurchased(this.productId, this.purchaseInfo);
                }
                BillingListener billingListener = this.listener;
                if (billingListener != null) {
                    billingListener.onBillingSuccess(this.productId);
                }
                BillingProcess service = this.store;
                String key = this.productId;
                // The per-product listener is called and then removed, so a later success for the
                // same id does not reach it again. Any exception here is caught and dropped, so it
                // cannot stop the job.
                try {
                    Result.Companion companion = Result.Companion;
                    BillingListener billingListener2 = (BillingListener) BillingProcess.getListenerMap(
                            service).get(key);
                    if (billingListener2 != null) {
                        billingListener2.onBillingSuccess(key);
                    }
                    BillingProcess.getListenerMap(service).remove(key);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    ResultKt.createFailure(th);
                }
            } else {
                BillingProcess service2 = this.store;
                String key2 = this.productId;
                // The registered callback receives the store, id, purchase info and listener, so
                // the reporting can happen later.
                service2.registerCallback(key2, new PurchaseCompletionCallback(service2, key2,
                        this.purchaseInfo, this.listener));
            }
        }
        return Unit.INSTANCE;
    }
}
