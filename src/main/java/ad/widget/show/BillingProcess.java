/*
 * Wraps one Play Billing client for the app. The constructor builds the client and starts
 * connecting; BillingSetupListener and RetryBackoffAction drive reconnects using reconnectDelayMs
 * and the shared retryCounter, and outcomes reach processListener through onInitialized and
 * onInitError. recheckPurchases refreshes the in-app and subscription caches that isPurchased,
 * isSubscribed and the PurchaseInfo getters read. Purchase flows run as coroutines on the
 * main-thread scope, and listeners waiting on a product sit in listenerMap until an answer removes
 * them. destroy ends the connection and cancels that scope.
 */
package ad.widget.show;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.billing.BillingErrorCallback2;
import com.google.ik_sdk.billing.BillingErrorJob;
import com.google.ik_sdk.billing.BillingSetupListener;
import com.google.ik_sdk.billing.LaunchBillingFlowJob;
import com.google.ik_sdk.billing.MultiplePurchaseJob;
import com.google.ik_sdk.billing.PreferenceStore;
import com.google.ik_sdk.billing.ProductLoadCallback;
import com.google.ik_sdk.billing.PurchaseHandler2Kt;
import com.google.ik_sdk.billing.PurchaseResultHandler;
import com.google.ik_sdk.billing.PurchaseSaveLauncher;
import com.google.ik_sdk.billing.PurchaseSuccessJob;
import com.google.ik_sdk.billing.RetryBackoffAction;
import com.google.ik_sdk.billing.StartPurchaseFlowKt;
import com.google.ik_sdk.listener.BillingEventListener;
import com.google.ik_sdk.listener.BillingListener;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * One Play Billing connection and the purchase state read through it. Owned purchases are kept in
 * two caches (in-app and subscriptions) that survive restarts in the billing prefs. A purchase
 * only enters a cache when its signature verifies against the app's licence key, so without the
 * Play Store (or with a forged purchase) nothing is owned.
 */
public final class BillingProcess implements PurchasesUpdatedListener, BillingInitCallback {
    /**
     * Must match the algorithm the purchase signatures were made with; isValidSignature is its
     * only user.
     */
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    private final Context context;
    private final String licenseKey;
    private final BillingEventListener eventListener;
    private BillingClient client;
    private final PreferenceStore inAppStore;
    private final PreferenceStore subsStore;
    /**
     * Maps a product id to the listener waiting for its purchase result; onItemAlreadyOwned,
     * handlePurchaseFailure and reportError take entries out when they answer. A concurrent map
     * lets callers on any thread add and remove entries without locking.
     */
    private final ConcurrentHashMap<String, BillingListener> listenerMap = new ConcurrentHashMap<>();
    /**
     * SupervisorJob keeps one failing job from cancelling the others; the Main dispatcher makes
     * listeners run on the UI thread.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /**
     * Starts at 2000 ms; setRetryDelay and setReconnectDelayMs change it, and the reconnect code
     * reads it through getReconnectDelayMs.
     */
    private long reconnectDelayMs = 2000L;
    /** Failed connects so far; one counter for every reconnect, so the listener's limit of five holds. */
    private final kotlin.jvm.internal.Ref.IntRef retryCounter = new kotlin.jvm.internal.Ref.IntRef();
    /**
     * These fields are written and read from billing callbacks and coroutines, so they are
     * volatile for visibility across threads.
     */
    private volatile boolean initialized;
    /**
     * Set only after a successful purchases query; checkSetup reports it.
     */
    private volatile boolean historyRestored;
    /**
     * Holds a key whose text before the first colon is the product type, as getSkuType reads it;
     * fetchToken also returns it.
     */
    private volatile String savedKey;
    private volatile String purchaseToken;
    private volatile String lastProductId;
    private BillingInitCallback processListener;
    private PurchasesUpdatedListener purchasesListener;

    public BillingProcess(Context context, String licenseKey, BillingEventListener eventListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The client lives as long as this object, so it gets the application context and never
        // holds an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.licenseKey = licenseKey;
        this.eventListener = eventListener;
        // Each cache is saved under its own preferences name, so the same product id can be
        // recorded separately as in-app and as subscription.
        this.inAppStore = new PreferenceStore(this.context, ".products.cache.v2_6");
        this.subsStore = new PreferenceStore(this.context, ".subscriptions.cache.v2_6");
        // setListener(this) routes every purchase update to onPurchasesUpdated. Play Billing
        // refuses to build a client without pending purchases enabled, and queryProducts skips
        // pending ones later.
        this.client = BillingClient.newBuilder(this.context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // A null listener makes this object's own onInitialized and onInitError hear the outcome,
        // and they pass it on to processListener.
        startConnection(null);
    }

    // ---- connection -------------------------------------------------------------------------

    public BillingClient getClient() {
        return client;
    }

    public static BillingClient getClient(BillingProcess process) {
        return process.client;
    }

    public boolean isReady() {
        BillingClient c = client;
        return c != null && c.isReady();
    }

    /**
     * Starts (or restarts) the connection; the listener hears the outcome. Without a listener the
     * outcome goes to the process listener set by the helper.
     */
    public void startConnection(BillingInitCallback listener) {
        BillingClient c = client;
        if (c == null) {
            return;
        }
        try {
            // The setup listener gets this process so it can reconnect, and the shared counter so
            // retries are counted across attempts.
            c.startConnection(new BillingSetupListener(this, listener != null ? listener : this, retryCounter));
        } catch (Exception e) {
            // Any exception from starting is reported as a disconnect, both to the event listener
            // with its cause and to the process listener.
            notifyInitError(this, IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_DISCONNECTED, e);
            onInitError(IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_DISCONNECTED);
        }
    }

    public static void reconnect(BillingProcess process, BillingInitCallback listener) {
        RetryBackoffAction action = new RetryBackoffAction(process, listener);
        // The backoff runs as a coroutine on the process scope, so its wait does not block the
        // thread that asked for the reconnect.
        CoroutineLauncher.launch(process.scope, (scope, continuation) -> action.run((kotlin.coroutines.Continuation) continuation));
    }

    public long getReconnectDelayMs() {
        return reconnectDelayMs;
    }

    public void setReconnectDelayMs(long delayMs) {
        reconnectDelayMs = delayMs;
    }

    public static void setRetryDelay(BillingProcess process, long delayMs) {
        process.reconnectDelayMs = delayMs;
    }

    /** True once the set-up after the first successful connection has run. */
    public static boolean isInitializing(BillingProcess process) {
        return process.initialized;
    }

    public void setInitialized(boolean value) {
        initialized = value;
    }

    public static CoroutineScope getUiScope(BillingProcess process) {
        return process.scope;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    public static CoroutineScope getScope(BillingProcess process) {
        return process.scope;
    }

    public static void notifyInitError(BillingProcess process, IKSdkBillingErrorCode code, Throwable error) {
        // Without an event listener the error is dropped silently.
        BillingEventListener listener = process.eventListener;
        if (listener != null) {
            listener.onBillingError(code, error);
        }
    }

    public IKSdkBillingErrorCode toBillingErrorCode(int responseCode) {
        return IKSdkBillingErrorCode.fromResponseCode(responseCode);
    }

    public void setProcessListener(BillingInitCallback listener) {
        processListener = listener;
    }

    public void setPurchasesListener(PurchasesUpdatedListener listener) {
        purchasesListener = listener;
    }

    @Override
    public void onInitialized() {
        // processListener is set by setProcessListener; until then outcomes are dropped.
        BillingInitCallback listener = processListener;
        if (listener != null) {
            listener.onInitialized();
        }
    }

    @Override
    public void onInitError(IKSdkBillingErrorCode code) {
        BillingInitCallback listener = processListener;
        if (listener != null) {
            listener.onInitError(code);
        }
    }

    public void destroy() {
        BillingClient c = client;
        // endConnection is called only on a ready client, but the scope is cancelled either way,
        // which cancels any coroutine started on it afterwards.
        if (c != null && c.isReady()) {
            c.endConnection();
        }
        CoroutineScopeKt.cancel(scope, null);
    }

    public BillingEventListener getEventListener() {
        return eventListener;
    }

    public BillingEventListener eventListener() {
        return eventListener;
    }

    // ---- purchase history -------------------------------------------------------------------

    /** True when the owned purchases have been read from the store since this process started. */
    public boolean checkSetup() {
        return historyRestored;
    }

    /** Reads the owned purchases of both types again; the caches then hold exactly those. */
    public void restorePurchaseHistory() {
        recheckPurchases(null);
    }

    /**
     * Reads the owned in-app products, then the owned subscriptions; the callback hears
     * onCompleted when both were read, onFailure with the first error otherwise.
     */
    public void recheckPurchases(BillingErrorCallback2 callback) {
        // In-app products are read first and subscriptions always after them, even when the in-app
        // read failed, so the subscription cache still refreshes. If in-app fails with
        // SERVICE_UNAVAILABLE and subscriptions succeed, the callback still hears onFailure with
        // SERVICE_UNAVAILABLE.
        queryProducts(this, BillingClient.ProductType.INAPP, scope, new BillingErrorCallback2() {
            @Override
            public void onCompleted() {
                queryProducts(BillingProcess.this, BillingClient.ProductType.SUBS, scope, new com.google.ik_sdk.billing.SubscriptionResultCallback(BillingProcess.this, callback));
            }

            @Override
            public void onFailure(IKSdkBillingErrorCode errorCode) {
                // Whatever the subscription read returns, the in-app error is the one reported.
                queryProducts(BillingProcess.this, BillingClient.ProductType.SUBS, scope, new com.google.ik_sdk.billing.PurchaseResultCallback(BillingProcess.this, new BillingErrorCallback2() {
                    @Override
                    public void onCompleted() {
                        notifyFailed(BillingProcess.this, errorCode, callback);
                    }

                    @Override
                    public void onFailure(IKSdkBillingErrorCode errorCode2) {
                        notifyFailed(BillingProcess.this, errorCode, callback);
                    }
                }));
            }
        });
    }

    /**
     * Reads the owned purchases of one type into its cache. Only purchased (not pending) items
     * whose signature verifies are kept.
     */
    public static void queryProducts(BillingProcess process, String productType, CoroutineScope scope, BillingErrorCallback2 callback) {
        BillingClient c = process.client;
        // An unready client fails at once and leaves the cache as it was; unlike
        // queryProductDetails this path starts no reconnect.
        if (c == null || !c.isReady()) {
            if (callback != null) {
                callback.onFailure(IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_DISCONNECTED);
            }
            return;
        }
        c.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), (result, purchases) -> {
            // A store error also leaves the cache untouched, so old entries stay in place.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                if (callback != null) {
                    callback.onFailure(process.toBillingErrorCode(result.getResponseCode()));
                }
                return;
            }
            // Any type other than SUBS selects the in-app cache.
            PreferenceStore store = BillingClient.ProductType.SUBS.equals(productType) ? process.subsStore : process.inAppStore;
            Map<String, Object> data = store.getData();
            // Cleared before refilling, so the cache holds exactly what the store returned: a
            // product the store no longer lists drops out.
            data.clear();
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                // One purchase can cover several products; each product id becomes its own key
                // holding the same JSON and signature.
                for (String productId : purchase.getProducts()) {
                    if (process.isValidSignature(productId, purchase.getOriginalJson(), purchase.getSignature())) {
                        data.put(productId, new PurchaseInfo(purchase.getOriginalJson(), purchase.getSignature(), productType));
                    }
                }
            }
            // Saving to preferences runs on the store's own scope; the map in memory is already
            // updated, so reads right after this see the new state.
            PurchaseSaveLauncher saver = new PurchaseSaveLauncher(store);
            CoroutineLauncher.launch(store.getScope(), (s, continuation) -> saver.run((kotlin.coroutines.Continuation) continuation));
            process.historyRestored = true;
            if (callback != null) {
                callback.onCompleted();
            }
        });
    }

    public static void notifyCompleted(BillingProcess process, BillingErrorCallback2 callback) {
        if (callback != null) {
            // The callback runs in a coroutine on the process scope, on the main thread, not
            // inline with this call.
            CoroutineLauncher.launch(process.scope, new MultiplePurchaseJob(callback, null));
        }
    }

    public static void notifyFailed(BillingProcess process, IKSdkBillingErrorCode errorCode, BillingErrorCallback2 callback) {
        if (callback != null) {
            CoroutineLauncher.launch(process.scope, new BillingErrorJob(callback, errorCode, null));
        }
    }

    public boolean isPurchased(String productId) {
        // Reads only the in-app cache: a product held as a subscription answers false here.
        return inAppStore.getData().containsKey(productId);
    }

    public boolean isSubscribed(String productId) {
        return subsStore.getData().containsKey(productId);
    }

    public PurchaseInfo getInAppPurchaseInfo(String productId) {
        Object info = inAppStore.getData().get(productId);
        // A missing product or a value of any other type gives null.
        return info instanceof PurchaseInfo ? (PurchaseInfo) info : null;
    }

    public PurchaseInfo getSubscriptionPurchaseInfo(String productId) {
        Object info = subsStore.getData().get(productId);
        return info instanceof PurchaseInfo ? (PurchaseInfo) info : null;
    }

    public PreferenceStore getInAppStore() {
        return inAppStore;
    }

    public PreferenceStore getSubsStore() {
        return subsStore;
    }

    // ---- product details --------------------------------------------------------------------

    /** Subscription details of one product. */
    public void queryProducts(String productId, ProductLoadCallback callback) {
        queryProductDetails(productId, BillingClient.ProductType.SUBS, callback);
    }

    /** In-app details of one product. */
    public void loadProduct(String productId, ProductLoadCallback callback) {
        queryProductDetails(productId, BillingClient.ProductType.INAPP, callback);
    }

    /** In-app details, called from a coroutine; the query itself does not suspend. */
    public Object loadProductDetails(String productId, ProductLoadCallback callback, kotlin.coroutines.Continuation continuation) {
        loadProduct(productId, callback);
        return kotlin.Unit.INSTANCE;
    }

    public void queryProductDetails(String productId, String productType, ProductLoadCallback callback) {
        BillingClient c = client;
        // When the client exists but is not ready a reconnect starts, yet this call still fails at
        // once, so the caller must ask again later.
        if (c == null || !c.isReady()) {
            if (c != null) {
                startConnection(null);
            }
            if (callback != null) {
                // This path reports the error code's message text, not the code itself.
                callback.onError(IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_DISCONNECTED.getMessage());
            }
            return;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()))
                .build();
        c.queryProductDetailsAsync(params, (result, details) -> {
            // Without a callback the store's answer is dropped.
            if (callback == null) {
                return;
            }
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                callback.onError(result.getDebugMessage());
                return;
            }
            // Every returned ProductDetails is converted; an empty answer is still a success with
            // an empty list.
            List<SdkProductDetails> list = new ArrayList<>();
            for (ProductDetails d : details) {
                list.add(SdkProductDetails.from(d));
            }
            callback.onSuccess(list);
        });
    }

    // ---- purchase flow ----------------------------------------------------------------------

    public void startBillingFlow(Activity activity, String productId, BillingListener listener) {
        launchPurchaseFlow(activity, productId, BillingClient.ProductType.INAPP, listener);
    }

    public void subscribe(Activity activity, String productId, BillingListener listener) {
        launchPurchaseFlow(activity, productId, BillingClient.ProductType.SUBS, listener);
    }

    public void launchPurchaseFlow(Activity activity, String productId, String productType, BillingListener listener) {
        // The whole flow, from loading details to showing the store screen, runs as a coroutine on
        // the main-thread scope.
        CoroutineLauncher.launch(scope, (s, continuation) -> StartPurchaseFlowKt.startPurchaseFlow(this, productId, productType, listener, activity, (kotlin.coroutines.Continuation) continuation));
    }

    public void recordProductId(String productId) {
        // reportError uses this id to find the listener waiting for the failed purchase.
        lastProductId = productId;
    }

    public ConcurrentHashMap<String, BillingListener> getListenerMap() {
        return listenerMap;
    }

    public static ConcurrentHashMap<String, BillingListener> getListenerMap(BillingProcess process) {
        return process.listenerMap;
    }

    public void updateSavedKey(String key) {
        savedKey = key;
    }

    /** The product type of the purchase in flight ("subs" or "inapp"), from its saved key. */
    public static String getSkuType(BillingProcess process) {
        String key = process.savedKey;
        // A null or empty key gives an empty type rather than failing.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // For a key "subs:abc" this yields "subs"; a key without a colon is returned whole.
        return key.split(":")[0];
    }

    /** Shows the store's purchase screen for the first product of the list. */
    public void launchPurchase(Activity activity, String productType, List<ProductDetails> details, BillingListener listener) {
        // The job is pinned to the Main dispatcher because the store's purchase screen must be
        // launched from the UI thread.
        CoroutineLauncher.launch(scope, Dispatchers.getMain(), new LaunchBillingFlowJob(details, productType, this, activity, listener, null));
    }

    /**
     * The store says the product is owned already: the owned purchases are read again and the
     * flow succeeds only if the product is then in a cache.
     */
    public static void onItemAlreadyOwned(BillingProcess process, String productId, BillingListener listener) {
        process.recheckPurchases(new BillingErrorCallback2() {
            @Override
            public void onCompleted() {
                // After a successful re-read, a product found in either cache succeeds; one found
                // in neither reports ITEM_ALREADY_OWNED.
                finish(process.isPurchased(productId) || process.isSubscribed(productId) ? null : IKSdkBillingErrorCode.BILLING_ERROR_ITEM_ALREADY_OWNED);
            }

            @Override
            public void onFailure(IKSdkBillingErrorCode errorCode) {
                finish(errorCode);
            }

            private void finish(IKSdkBillingErrorCode error) {
                // The waiting entry is removed even when a listener was passed in, so no stale
                // entry stays in the map.
                BillingListener pending = process.listenerMap.remove(productId);
                BillingListener target = listener != null ? listener : pending;
                if (target == null) {
                    return;
                }
                if (error == null) {
                    target.onBillingSuccess(productId);
                } else {
                    target.onBillingError(productId, error);
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The external listener hears the update first, synchronously, before the handler
        // coroutine processes it.
        PurchasesUpdatedListener external = purchasesListener;
        if (external != null) {
            external.onPurchasesUpdated(billingResult, purchases);
        }
        PurchaseResultHandler handler = new PurchaseResultHandler(billingResult, purchases, this);
        // PurchaseResultHandler runs on the process scope, so its work on the result reaches
        // listeners on the main thread.
        CoroutineLauncher.launch(scope, (s, continuation) -> handler.handle((kotlin.coroutines.Continuation) continuation));
    }

    public void handlePurchase(Purchase purchase) {
        // Each purchase is handled in its own coroutine on the process scope.
        CoroutineLauncher.launch(scope, (s, continuation) -> PurchaseHandler2Kt.PurchaseHandler2(purchase, this, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * The Play licence check: the purchase JSON must carry a valid SHA1withRSA signature made with
     * the key whose public half is the app's licence key. A blank key or signature fails.
     */
    public boolean isValidSignature(String productId, String purchaseJson, String signature) {
        if (TextUtils.isEmpty(licenseKey) || TextUtils.isEmpty(purchaseJson) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The licence key is read as Base64 of an X.509-encoded RSA public key.
            byte[] keyBytes = Base64.decode(licenseKey, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
            verifier.initVerify(publicKey);
            // The signed bytes are the purchase JSON exactly as the store returned it, encoded
            // with the platform default charset.
            verifier.update(purchaseJson.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            // A key or signature that fails to decode or parse gives false here as well, so every
            // purchase then counts as unverified.
            return false;
        }
    }

    /**
     * Stores the verified purchase's success: in-app products the app lists are acknowledged
     * first (PurchaseSuccessJob decides), the rest are reported at once.
     */
    public void onPurchaseSuccess(String productId, PurchaseInfo info, BillingListener listener) {
        CoroutineLauncher.launch(scope, new PurchaseSuccessJob(this, productId, info, listener, null));
    }

    /** Acknowledges the stored purchase of a product; the callback hears the store's answer. */
    public void registerCallback(String productId, BillingErrorCallback2 callback) {
        // The in-app cache is checked first, then the subscription cache.
        PurchaseInfo info = getInAppPurchaseInfo(productId);
        if (info == null) {
            info = getSubscriptionPurchaseInfo(productId);
        }
        PurchaseData data = info != null ? info.getPurchaseData() : null;
        String token = data != null ? data.getPurchaseToken() : null;
        BillingClient c = client;
        // Without a client or a stored token the callback hears OTHER_ERROR at once; the callback
        // is called without a null check, so it must be non-null.
        if (c == null || TextUtils.isEmpty(token)) {
            callback.onFailure(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR);
            return;
        }
        c.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(), result -> {
            // Either outcome reaches the callback later through a coroutine on the process scope.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                notifyCompleted(this, callback);
            } else {
                notifyFailed(this, toBillingErrorCode(result.getResponseCode()), callback);
            }
        });
    }

    /** Hands loaded product details to the callback on the process scope. */
    public static void deliverProducts(BillingProcess process, List products, ProductLoadCallback callback) {
        // The callback is called without a null check here, so it must be non-null.
        CoroutineLauncher.launch(process.scope, (s, continuation) -> {
            callback.onSuccess(products);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Hands a failed product query to the callback on the process scope; no callback, no call. */
    public static void deliverError(BillingProcess process, String error, ProductLoadCallback callback) {
        CoroutineLauncher.launch(process.scope, (s, continuation) -> {
            if (callback != null) {
                callback.onError(error);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A purchase flow that could not be carried out: the listener given, or else the one waiting
     * for the product, hears that the purchase failed.
     */
    public static void handlePurchaseFailure(BillingProcess process, String productId, BillingListener listener) {
        BillingListener pending = process.listenerMap.remove(productId);
        BillingListener target = listener != null ? listener : pending;
        if (target != null) {
            target.onBillingError(productId, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE);
        }
    }

    /**
     * Reports a failed purchase flow to the process listener and to the listener waiting for the
     * product in flight.
     */
    public void reportError(IKSdkBillingErrorCode code, Throwable error) {
        BillingEventListener listener = eventListener;
        if (listener != null) {
            listener.onBillingError(code, error);
        }
        String productId = lastProductId;
        if (productId != null) {
            // The entry is removed, so a later report for the same product finds no listener;
            // lastProductId itself is kept.
            BillingListener pending = listenerMap.remove(productId);
            if (pending != null) {
                pending.onBillingError(productId, code);
            }
        }
    }

    // ---- saved purchase token (subscription restore after ITEM_ALREADY_OWNED) ---------------

    public String fetchToken() {
        // Returns the key set by updateSavedKey, not the value of purchaseToken.
        return savedKey;
    }

    public void updateToken(String token) {
        purchaseToken = token;
    }

    public void saveToken(String token, Object unused) {
        // Does the same as updateToken; the second argument is ignored.
        purchaseToken = token;
    }

    /** Reads the owned purchases again so a subscription owned elsewhere enters the cache. */
    public void restoreSubscriptions(Object unused) {
        recheckPurchases(null);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
