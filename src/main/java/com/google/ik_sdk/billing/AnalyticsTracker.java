package com.google.ik_sdk.billing;

import android.content.Context;

import ad.widget.show.BillingHelper;
import ad.widget.show.BillingInitCallback;
import ad.widget.show.BillingProcess;
import ad.widget.show.ProductCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.BillingEventListener;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * State and steps shared by the billing facade: the one billing process, the listeners the app
 * set, the UI scope billing jobs run in, the debug log, and what follows a purchase (the purchase
 * state is checked again and the event listener told whether it was saved).
 */
public abstract class AnalyticsTracker {
    private BillingProcess mBillingProcess;
    private boolean mIsInitializing;
    private BillingInitCallback mBillingInitialListener;
    private BillingEventListener mListener;
    private ProductCallback mFirstIapStatusListener;
    private final CoroutineScope mBillingUiScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public abstract BillingClient getBillingClient();

    public abstract void initBilling(Context context);

    public abstract Boolean isConnected();

    public abstract void release();

    public abstract void setBillingInitialListener(BillingInitCallback listener);

    public abstract void setPurchasesUpdatedListener(PurchasesUpdatedListener listener);

    public abstract void reCheckIAP(ProductCallback listener);

    public abstract void reCheckIAP(ProductCallback listener, boolean isCallback);

    public final BillingProcess getMBillingProcess() {
        return mBillingProcess;
    }

    public final void setMBillingProcess(BillingProcess process) {
        mBillingProcess = process;
    }

    public final boolean getMIsInitializing() {
        return mIsInitializing;
    }

    public final void setMIsInitializing(boolean initializing) {
        mIsInitializing = initializing;
    }

    public final BillingInitCallback getMBillingInitialListener() {
        return mBillingInitialListener;
    }

    public final void setMBillingInitialListener(BillingInitCallback listener) {
        mBillingInitialListener = listener;
    }

    public final BillingEventListener getMListener() {
        return mListener;
    }

    public final void setMListener(BillingEventListener listener) {
        mListener = listener;
    }

    public final ProductCallback getMFirstIapStatusListener() {
        return mFirstIapStatusListener;
    }

    public final void setMFirstIapStatusListener(ProductCallback listener) {
        mFirstIapStatusListener = listener;
    }

    public final CoroutineScope getMBillingUiScope() {
        return mBillingUiScope;
    }

    /**
     * Debug log line "tag:message" of the billing flow; the message is built lazily.
     */
    public final void showLogD(String tag, Function0 message) {
        AdLogger.log("IKBilling", new TaggedLog(tag, message));
    }

    /**
     * After a purchase the owned purchases are read again; the event listener then hears whether
     * the purchase state was saved.
     */
    public final void whenProductPurchased(String productId) {
        showLogD("whenProductPurchased", CheckIapStartLog.INSTANCE);
        checkIAPSuspend(new PurchaseResultHandler2(this));
    }

    /** Reads the owned purchases again and reports to the listener. */
    public final void checkIAPSuspend(ProductCallback listener) {
        reCheckIAP(listener, true);
    }

    /**
     * Sends a Play order ("GPA." order id) to revenue tracking: a subscription's details are
     * queried and tracked with its order by PurchaseTrackingCallback. Other orders are only logged.
     */
    public final void trackingIAP(String productId, PurchaseInfo purchaseInfo) {
        PurchaseData data = purchaseInfo != null ? purchaseInfo.getPurchaseData() : null;
        String orderId = data != null ? data.getOrderId() : null;
        if (orderId == null || !orderId.toUpperCase(Locale.ROOT).contains("GPA")) {
            showLogD("trackingIAP", InvalidPurchaseDataLog.INSTANCE);
            return;
        }
        if (!BillingClient.ProductType.INAPP.equals(purchaseInfo.getProductType())) {
            showLogD("trackingIAP", LogAdjustStart.INSTANCE);
            BillingHelper.queryProductAsync(productId, new PurchaseTrackingCallback(this, productId, purchaseInfo));
        }
        showLogD("trackingIAP", new DoneLogMessage(productId));
    }
}
