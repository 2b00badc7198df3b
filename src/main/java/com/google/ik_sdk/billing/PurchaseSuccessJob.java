package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import ad.widget.show.ConfigHolder;
import ad.widget.show.CoroutineSuspendUtil;
import ad.widget.show.IapConfig;
import ad.widget.show.KResult;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambdaBase;
import ad.widget.show.UnitValue;

import com.google.ik_sdk.listener.BillingEventListener;
import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body run when a purchase succeeds; routes the result either to listeners directly or
 * to a registered completion callback.
 */
public final class PurchaseSuccessJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final BillingProcess store;
    public final String productId;
    public final PurchaseInfo purchaseInfo;
    public final BillingListener listener;

    public PurchaseSuccessJob(BillingProcess storeParam, String idParam, PurchaseInfo infoParam,
            BillingListener listenerParam, Continuation<? super PurchaseSuccessJob> cont) {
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
                (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSuspendUtil.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        // With no event listener on the store, nothing is notified or registered at all.
        if (this.store.getEventListener() != null) {
            ConfigHolder configHolder = ConfigHolder.companion.getInstance();
            IapConfig iapConfig;
            ArrayList productIds;
            // Products absent from the IAP config, or a missing config, are reported at once;
            // configured products are deferred to a callback instead.
            if (configHolder == null || (iapConfig = configHolder.configIAPData()) == null || (productIds = iapConfig.getProductIds()) == null || !productIds.contains(
                    this.productId)) {
                BillingEventListener eventListener = this.store.getEventListener();
                if (eventListener != null) {
                    eventListener.onPurchase(this.productId, this.purchaseInfo);
                }
                BillingListener billingListener = this.listener;
                if (billingListener != null) {
                    billingListener.onBillingSuccess(this.productId);
                }
                BillingProcess service = this.store;
                String key = this.productId;
                // The per-product listener fires once and is then removed, so a later success for
                // the same id does not notify it again; any throw here is swallowed.
                try {
                    KResult.Companion companion = KResult.companion;
                    BillingListener billingListener2 = (BillingListener) BillingProcess.getListeners(
                            service).get(key);
                    if (billingListener2 != null) {
                        billingListener2.onBillingSuccess(key);
                    }
                    KResult.wrap(BillingProcess.getListeners(service).remove(key));
                } catch (Throwable th) {
                    KResult.Companion companion2 = KResult.companion;
                    KResult.wrap(ResultHandler.createFailure(th));
                }
            } else {
                BillingProcess service2 = this.store;
                String key2 = this.productId;
                // Configured products finish through PurchaseCompletionCallback, which receives
                // the same id, purchase and listener.
                service2.registerCallback(key2, new PurchaseCompletionCallback(service2, key2,
                        this.purchaseInfo, this.listener));
            }
        }
        return UnitValue.INSTANCE;
    }
}
