/*
 * Singleton front end for in-app purchases and subscriptions, built on inherited billing state.
 * initBilling creates one BillingProcess and tracks whether initialization is in progress;
 * ownership checks, purchase and subscribe rely on that process, and product queries run as tasks.
 * Long work runs as coroutines launched on the inherited billing UI scope, and results go to the
 * listeners passed in rather than being returned. Methods that read the process directly answer
 * false, null or nothing while none exists, so initBilling should come first. purchase and
 * subscribe report success at once for an owned product, and a context error when no activity or
 * process is available.
 */
package ad.widget.show;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.billing.AnalyticsTracker;
import com.google.ik_sdk.billing.BillingProcessRunnerKt;
import com.google.ik_sdk.billing.BillingRequestLauncher;
import com.google.ik_sdk.billing.LoadPriceSuspendAction;
import com.google.ik_sdk.billing.PriceCallback;
import com.google.ik_sdk.billing.BillingInitialListener;
import com.google.ik_sdk.billing.BillingListener;
import com.google.ik_sdk.billing.BillingServiceChecker;
import com.google.ik_sdk.billing.ConnectedBreakLog;
import com.google.ik_sdk.billing.FunctionCoroutine;
import com.google.ik_sdk.billing.HandlePurchaseStartLog;
import com.google.ik_sdk.billing.InitDelayTaskKt;
import com.google.ik_sdk.billing.InitStartLog;
import com.google.ik_sdk.billing.InitializingBreakLog;
import com.google.ik_sdk.billing.LaunchBillingFlow;
import com.google.ik_sdk.billing.LaunchSubscriptionFlow;
import com.google.ik_sdk.billing.LicenseKeyBlankLog;
import com.google.ik_sdk.billing.LoadProductDetailsTask;
import com.google.ik_sdk.billing.LogStartRun;
import com.google.ik_sdk.billing.ProductDetailsCallbackAdapter;
import com.google.ik_sdk.billing.ProductResultAdapter;
import com.google.ik_sdk.billing.PurchaseInvalidContextLog;
import com.google.ik_sdk.billing.PurchaseLaunchLog;
import com.google.ik_sdk.billing.PurchaseOwnedLog;
import com.google.ik_sdk.billing.PurchaseRequestLog;
import com.google.ik_sdk.billing.ReCheckIapCallback;
import com.google.ik_sdk.billing.QueryPurchaseAction;
import com.google.ik_sdk.billing.RequestProductDetailsIoTask;
import com.google.ik_sdk.billing.RequestProductDetailsTask;
import com.google.ik_sdk.billing.RequestProductResultTask;
import com.google.ik_sdk.billing.StartLog;
import com.google.ik_sdk.billing.SubscribeInvalidContextLog;
import com.google.ik_sdk.billing.SubscribeLaunchLog;
import com.google.ik_sdk.billing.SubscribeOwnedLog;
import com.google.ik_sdk.billing.SubscribeStartLog;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class BillingHelper extends AnalyticsTracker {
    public static final BillingHelper INSTANCE = new BillingHelper();

    /**
     * Rounds to a whole number with comma grouping and US symbols, using DecimalFormat's default
     * half-even rounding: 1234567.4 gives "1,234,567" and 1234.5 gives "1,234". If formatting
     * throws, the plain String.valueOf text is returned instead.
     */
    public final String formatPriceText(double value) {
        try {
            DecimalFormat format = new DecimalFormat("#,##0", new DecimalFormatSymbols(Locale.US));
            return format.format(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    @Override
    public BillingClient getBillingClient() {
        // Null while no process exists.
        BillingProcess process = getMBillingProcess();
        return process != null ? process.getClient() : null;
    }

    @Override
    public void initBilling(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        showLogD("initBilling", StartLog.INSTANCE);
        BillingProcess process = getMBillingProcess();
        // An already connected process only re-notifies the initial listener, so calling
        // initBilling again builds nothing new.
        if (process != null && process.isReady()) {
            showLogD("initBilling", ConnectedBreakLog.INSTANCE);
            BillingInitCallback initialListener = getMBillingInitialListener();
            if (initialListener != null) {
                initialListener.onInitialized();
                return;
            }
            return;
        }
        // While a connection attempt is running, later calls return at once without notifying the
        // listener, so no second process is built.
        if (getMIsInitializing()) {
            showLogD("initBilling", InitializingBreakLog.INSTANCE);
            return;
        }
        BillingConfigHolder holder = BillingConfigHolder.Companion.get();
        // The holder, when present, sets up its IAP data before the process is built.
        if (holder != null) {
            holder.configIAPData();
        }
        String key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApYboRXKA7dTUUd4guY7XyyFRNZgi4a4QB6bxEVVNkyIS6pSoSEVrn0pEfICLMvSYY4RmPB6wkwkODikslRL8DcYZyFxFcxtLcW6DtzBwUhvXXlFgqGA+odMCbYaO8ftDRO8T42vChRM32dkedBiHfqtm8G+8T/pa/ePRrU9XkjMZziNWKweyuvsPEigBoQXW9NcycPkAraJ2c80kvl7AbpfmN/xOiBHCWpfe/peKvFuXoqfh/4J+lrzBwi0t0sSIC6yM67fFfnNMLx5lRPsGnMmzCRBFcpoYL5agMtASkG2zGIkrpYC/nE2h7dsikMcUH3endO80EZXmsVvYJJW21QIDAQAB";
        // A blank key only logs and leaves no process, so the process-dependent methods keep
        // answering false, null or nothing.
        if (StringsKt.isBlank(key)) {
            CompletableJob completableJob = AdLogger.logJob;
            AdLogger.log("BillingHelper", LicenseKeyBlankLog.INSTANCE);
            return;
        }
        // Replaces any earlier process that was present but not ready.
        setMBillingProcess(new BillingProcess(context, key, new BillingListener()));
        showLogD("initBilling", InitStartLog.INSTANCE);
        try {
            Result.Companion companion = Result.Companion;
            boolean ready = false;
            BillingHelper billingHelper = INSTANCE;
            BillingProcess process2 = billingHelper.getMBillingProcess();
            // The flag named ready is true when the new process is not connected yet. That case
            // marks initialization in progress, attaches BillingInitialListener to the process and
            // launches initDelayTask in the UI scope, returning before any connection result.
            if (process2 != null && !process2.isReady()) {
                ready = true;
            }
            if (ready) {
                billingHelper.setMIsInitializing(true);
                BillingProcess process3 = billingHelper.getMBillingProcess();
                if (process3 != null) {
                    process3.setProcessListener(new BillingInitialListener());
                }
                CoroutineLauncher.launch(billingHelper.getMBillingUiScope(), (scope, continuation) -> InitDelayTaskKt.initDelayTask((Continuation) continuation));
                return;
            }
            // Reached when the new process already reports ready, so the listener is notified
            // directly.
            BillingInitCallback initialListener2 = billingHelper.getMBillingInitialListener();
            if (initialListener2 != null) {
                initialListener2.onInitialized();
            }
        } catch (Throwable th) {
            // Any Throwable from the steps above is wrapped by ResultKt.createFailure and the
            // result is not used, so initBilling returns normally after such a failure.
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public Boolean isConnected() {
        // Three-valued: null when no process exists, otherwise the process's readiness.
        BillingProcess process = getMBillingProcess();
        if (process != null) {
            return Boolean.valueOf(process.isReady());
        }
        return null;
    }

    public final void launchPurchaseFlow(Activity activity, String productId, PurchaseListener callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Starts the store flow without an ownership check; purchase performs that check before
        // calling here.
        showLogD("purchase", new HandlePurchaseStartLog(productId));
        LaunchBillingFlow flow = new LaunchBillingFlow(activity, productId, callback);
        CoroutineLauncher.launch(getMBillingUiScope(), (scope, continuation) -> flow.launch((Continuation) continuation));
    }

    public final void dispatchToMain(Function0 block) {
        // Runs the block on the main dispatcher inside the billing UI scope, so cancelling that
        // scope also cancels the block.
        CoroutineLauncher.launch(getMBillingUiScope(), Dispatchers.getMain(), new FunctionCoroutine(block, (Continuation) null));
    }

    @Override
    public void release() {
        BillingProcess process = getMBillingProcess();
        if (process != null) {
            // The process reference stays in the field after destroy.
            process.destroy();
        }
    }

    @Override
    public void setBillingInitialListener(BillingInitCallback listener) {
        // initBilling notifies this listener when it finds a connected process, or when a newly
        // built one is already ready.
        setMBillingInitialListener(listener);
    }

    @Override
    public void setPurchasesUpdatedListener(PurchasesUpdatedListener listener) {
        BillingProcess process = getMBillingProcess();
        // Only an existing process receives the listener. If it is set before initBilling, it is
        // dropped, and a process built later does not get it from here.
        if (process != null) {
            process.setPurchasesListener(listener);
        }
    }

    @Override
    public void reCheckIAP(ProductCallback listener) {
        // Same as the two-argument form with isCallback false.
        reCheckIAP(listener, false);
    }

    @Override
    public void reCheckIAP(ProductCallback listener, boolean isCallback) {
        showLogD("reCheckIAP", LogStartRun.INSTANCE);
        try {
            Result.Companion companion = Result.Companion;
            BillingProcess process = INSTANCE.getMBillingProcess();
            Object result;
            if (process != null) {
                // The listener and flag are wrapped in ReCheckIapCallback for the process's
                // purchase recheck. With no process the listener is never called, and any
                // Throwable is caught and not rethrown.
                process.recheckPurchases(new ReCheckIapCallback(listener, isCallback));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    /**
     * Static bridges that take the helper explicitly and forward to the instance method.
     */
    public static final String formatPriceTextOf(BillingHelper helper, double value) {
        return helper.formatPriceText(value);
    }

    public static final void dispatchToMainOf(BillingHelper helper, Function0 block) {
        helper.dispatchToMain(block);
    }

    public static final void requestProductResult(String productId, int type, ProductResultListener listener) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Launched in the UI scope and returns at once; the result reaches the listener from the
        // task.
        CoroutineLauncher.launch(INSTANCE.getMBillingUiScope(), new RequestProductResultTask(productId, type, listener, (Continuation) null));
    }

    public static final void loadProductResult(String productId, int type, ProductResultListener listener) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Goes through the same product details load as loadProductDetails, with
        // ProductResultAdapter turning the details into a result for the given type.
        loadProductDetails(productId, new ProductResultAdapter(type, listener));
    }

    public static final void requestProductDetails(String productId, ProductDetailsListener listener) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        CoroutineLauncher.launch(INSTANCE.getMBillingUiScope(), new RequestProductDetailsTask(productId, listener, (Continuation) null));
    }

    public static final Object requestProductDetailsOnIo(String productId, ProductDetailsListener listener, Continuation continuation) {
        // Suspends the caller until the task finishes on the IO dispatcher; it must be called from
        // a coroutine that supplies the continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new RequestProductDetailsIoTask(productId, listener, (Continuation) null), continuation);
    }

    public static final void loadProductDetails(String productId, ProductDetailsListener listener) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        CoroutineLauncher.launch(INSTANCE.getMBillingUiScope(), new LoadProductDetailsTask(productId, listener, (Continuation) null));
    }

    public static final Object loadProductDetailsSuspend(String productId, ProductDetailsListener listener, Continuation continuation) {
        BillingProcess process = INSTANCE.getMBillingProcess();
        if (process != null) {
            Object result = process.loadProductDetails(productId, new ProductDetailsCallbackAdapter(listener), continuation);
            // The coroutine suspension marker is passed up unchanged so the caller resumes when
            // the load completes; any other outcome finishes with Unit. Without a process the
            // listener is never called and Unit comes back at once.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Subscription price of one product for the app's price labels: the store's price text, and
     * the price raised by markupPercent as the struck-through price. Both are empty when the
     * price cannot be loaded; without a billing process the listener hears nothing.
     */
    public static final void queryProductByIndex(String productId, int markupPercent, PriceListener listener) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        CoroutineLauncher.launch(INSTANCE.getMBillingUiScope(), new LoadPriceSuspendAction(productId, markupPercent, listener, (Continuation) null));
    }

    /**
     * In-app price of one product for the app's price labels, as queryProductByIndex gives it for
     * a subscription.
     */
    public static final void purchaseProduct(String productId, int markupPercent, PriceListener listener) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        PriceCallback callback = new PriceCallback(markupPercent, listener);
        CoroutineLauncher.launch(INSTANCE.getMBillingUiScope(), (scope, continuation) -> BillingProcessRunnerKt.BillingProcessRunner(productId, callback, (Continuation) continuation));
    }

    /**
     * Subscription details of one product, handed to the callback on the main thread.
     */
    public static final void queryProductAsync(String productId, PurchaseCallback callback) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingRequestLauncher launcher = new BillingRequestLauncher(productId, callback);
        CoroutineLauncher.launch(INSTANCE.getMBillingUiScope(), (scope, continuation) -> launcher.launchRequest((CoroutineScope) scope, (Continuation) continuation));
    }

    /**
     * In-app details of one product, handed to the callback (revenue tracking of an in-app
     * purchase); the query starts on the IO dispatcher.
     */
    public static final void queryProductIo(String productId, PurchaseCallback callback) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        QueryPurchaseAction action = new QueryPurchaseAction(productId, callback);
        CoroutineLauncher.launch(INSTANCE.getMBillingUiScope(), Dispatchers.getIO(), (scope, continuation) -> action.run((Continuation) continuation));
    }

    public static final boolean isBillingSupported(Context context) {
        // A null context gives false without asking the billing service checker.
        if (context == null) {
            return false;
        }
        return BillingServiceChecker.isBillingAvailable(context);
    }

    public static final boolean isPurchased(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingProcess process = INSTANCE.getMBillingProcess();
        // False both when the product is not owned and when no process exists, so callers cannot
        // tell these apart.
        return process != null ? process.isPurchased(productId) : false;
    }

    public static final boolean isSubscribed(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingProcess process = INSTANCE.getMBillingProcess();
        return process != null ? process.isSubscribed(productId) : false;
    }

    public static final void purchase(Activity activity, String productId, PurchaseListener listener) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingHelper billingHelper = INSTANCE;
        billingHelper.showLogD("purchase", new PurchaseRequestLog(productId));
        // Both a process and an activity are needed; otherwise the listener gets
        // BILLING_CONTEXT_NOT_VALID. An owned product reports success at once without opening the
        // store flow. A null listener is allowed, since every notification is guarded.
        if (billingHelper.getMBillingProcess() != null && activity != null) {
            BillingProcess process = billingHelper.getMBillingProcess();
            if (process != null && process.isPurchased(productId)) {
                billingHelper.showLogD("purchase", new PurchaseOwnedLog(productId));
                if (listener != null) {
                    listener.onBillingSuccess(productId);
                }
            } else {
                billingHelper.showLogD("purchase", new PurchaseLaunchLog(productId));
                billingHelper.launchPurchaseFlow(activity, productId, listener);
            }
        } else {
            billingHelper.showLogD("purchase", new PurchaseInvalidContextLog(productId));
            if (listener != null) {
                listener.onBillingError(productId, new IKBillingError(IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID));
            }
        }
    }

    public static final void clearListener() {
        INSTANCE.setMListener(null);
    }

    public static final void subscribe(Activity activity, String productId, PurchaseListener listener) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingHelper billingHelper = INSTANCE;
        billingHelper.showLogD("subscribe", new SubscribeStartLog(productId));
        // Same decision as purchase, but ownership is checked with isSubscribed, and the
        // subscription flow is launched directly in the UI scope.
        if (billingHelper.getMBillingProcess() != null && activity != null) {
            BillingProcess process = billingHelper.getMBillingProcess();
            if (process != null && process.isSubscribed(productId)) {
                billingHelper.showLogD("subscribe", SubscribeOwnedLog.INSTANCE);
                if (listener != null) {
                    listener.onBillingSuccess(productId);
                }
                return;
            }
            billingHelper.showLogD("subscribe", SubscribeLaunchLog.INSTANCE);
            CoroutineLauncher.launch(billingHelper.getMBillingUiScope(), new LaunchSubscriptionFlow(activity, productId, listener, (Continuation) null));
            return;
        }
        billingHelper.showLogD("subscribe", SubscribeInvalidContextLog.INSTANCE);
        if (listener != null) {
            listener.onBillingError(productId, new IKBillingError(IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID));
        }
    }
}
