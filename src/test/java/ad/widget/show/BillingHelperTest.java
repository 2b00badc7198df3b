/*
 * Runs three Robolectric scenarios against the BillingHelper singleton. The first is a product
 * query and purchase against a fake store whose purchase is refused. The second is a device with
 * no Play Store, where the recheck fails. The third is a subscription started with no Activity.
 * BillingHelper and the SDK database are process-wide, so tearDown resets the helper, database and
 * repository after every test. Results land in atomic holders polled by waitFor, and the fake
 * store is swapped into BillingProcess by reflection on its client field.
 */
package ad.widget.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.google.ik_sdk.database.ConfigRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * In-app purchase through BillingHelper and its billing process. MyApplication does not compile
 * yet, so these tests run on a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingHelperTest {
    /**
     * Every fake store answer names this product, whatever id the helper asked about.
     */
    private static final String PRODUCT_ID = "life_time_remove_ads_01";

    @After
    public void tearDown() {
        // Runs while mBillingProcess still points at this test's process. Clearing it and
        // mIsInitializing afterwards keeps that process, any fake client swapped into it, and any
        // half-finished start out of the next test.
        BillingHelper.INSTANCE.release();
        BillingHelper.INSTANCE.setMBillingProcess(null);
        BillingHelper.INSTANCE.setMIsInitializing(false);
        // The purchase check reads the SDK database (user billing rows) through the shared
        // repository; later tests open their own.
        IKSdkRoomDB db = IKSdkRoomDB.instance;
        if (db != null) {
            db.close();
        }
        IKSdkRoomDB.instance = null;
        // Cleared after the database, so the repository cannot keep handing out the closed one.
        ConfigRepository.instance = null;
    }

    @Test
    public void productQueriedAndPurchaseFlowLaunched_endsUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BillingHelper.INSTANCE.initBilling(app);
        // initBilling must create the process before returning, or the swap below would have
        // nothing to patch.
        BillingProcess process = BillingHelper.INSTANCE.getMBillingProcess();
        assertNotNull(process);
        // The store: the test's own double of the Play Billing client, answering for one product.
        FakeStore store = new FakeStore(process);
        // Looked up by name, so renaming client in BillingProcess breaks this test with
        // NoSuchFieldException rather than a compile error.
        Field clientField = BillingProcess.class.getDeclaredField("client");
        clientField.setAccessible(true);
        // Anything initBilling did used the client it made itself; only calls from here on reach
        // the fake.
        clientField.set(process, store);

        AtomicReference<String> price = new AtomicReference<>();
        AtomicReference<String> oldPrice = new AtomicReference<>();
        // The callback gets the formatted price and an old price; with the fake's $1.99 product
        // and 100 passed here, the test expects "4" back as the old price.
        BillingHelper.purchaseProduct(PRODUCT_ID, 100, (p, old) -> {
            price.set(p);
            oldPrice.set(old);
        });
        // The details reach the callback through the fake's listener. waitFor idles the main
        // looper until the price is set, which also proves the callback ran.
        waitFor(() -> price.get() != null);
        // The fake adds PRODUCT_ID on every query, so this shows a query happened, not which id it
        // carried.
        assertEquals(PRODUCT_ID, store.queriedProductIds.get(0));
        assertEquals("$1.99", price.get());
        assertEquals("4", oldPrice.get());

        // setup() takes the Activity through create, start and resume, so the purchase has a live
        // Activity to launch the flow from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<IKBillingError> error = new AtomicReference<>();
        AtomicBoolean success = new AtomicBoolean();
        // Both outcomes are captured so waitFor stops on whichever comes first and the asserts can
        // tell them apart.
        BillingHelper.purchase(activity, PRODUCT_ID, new PurchaseListener() {
            @Override
            public void onBillingSuccess(String productId) {
                success.set(true);
            }

            @Override
            public void onBillingError(String productId, IKBillingError e) {
                error.set(e);
            }
        });
        waitFor(() -> error.get() != null || success.get());

        // Exactly one launchBillingFlow call: the purchase got as far as the store's flow before
        // being judged.
        assertEquals(1, store.launchedFlows);
        assertFalse(success.get());
        // The store's purchase is not signed with the app's licence key, so it is refused.
        assertEquals(IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE.getCode(), error.get().getCode());
        assertFalse(BillingHelper.isPurchased(PRODUCT_ID));
    }

    @Test
    public void withoutPlayStore_recheckFailsAndNothingIsOwned() {
        Application app = RuntimeEnvironment.getApplication();
        // Checked before any initialisation; in this Robolectric environment no Play Store is
        // installed, so support reads false.
        assertFalse(BillingHelper.isBillingSupported(app));
        BillingHelper.INSTANCE.initBilling(app);
        // Compared with Boolean.FALSE, so a null connection state would fail this assert as well.
        assertEquals(Boolean.FALSE, BillingHelper.INSTANCE.isConnected());

        AtomicReference<String> outcome = new AtomicReference<>();
        // No fake store is swapped in here, so the recheck runs against the client initBilling
        // made and is expected to end in onBillingFail.
        BillingHelper.INSTANCE.reCheckIAP(new ProductCallback() {
            @Override
            public void onBillingSuccess() {
                outcome.set("success");
            }

            @Override
            public void onBillingFail() {
                outcome.set("fail");
            }
        }, true);
        waitFor(() -> outcome.get() != null);

        assertEquals("fail", outcome.get());
        assertFalse(BillingHelper.isSubscribed("weekly_premium_wallpaper_s1"));
        assertFalse(BillingHelper.isPurchased(PRODUCT_ID));
    }

    @Test
    public void purchaseWithoutActivity_reportsContextNotValid() {
        // Initialised, but no store is swapped in: the null Activity has to be rejected before any
        // store call.
        BillingHelper.INSTANCE.initBilling(RuntimeEnvironment.getApplication());
        AtomicReference<IKBillingError> error = new AtomicReference<>();
        // The error is read right after this call with no waitFor, so it must be reported
        // synchronously on this thread.
        BillingHelper.subscribe(null, "weekly_premium_wallpaper_s1", new PurchaseListener() {
            @Override
            public void onBillingSuccess(String productId) {
            }

            @Override
            public void onBillingError(String productId, IKBillingError e) {
                error.set(e);
            }
        });
        // If the error came later, error.get() would still be null, and this line would throw
        // NullPointerException instead of failing the assert.
        assertEquals(IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID.getCode(), error.get().getCode());
        assertNull(BillingHelper.INSTANCE.getMBillingProcess().getSubscriptionPurchaseInfo("weekly_premium_wallpaper_s1"));
    }

    /**
     * Polls the condition for up to ten seconds of real time, advancing the paused main looper by
     * 200 ms between checks. Callbacks posted to the main thread run only while it idles.
     */
    private static void waitFor(BooleanSupplier condition) {
        // About 10 ms of sleep per turn gives at most roughly 1,000 turns in 10,000 ms, so the
        // looper's clock can move on by up to about 200 s.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The clock moves on too: the purchase check waits for the remote config a while.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns at once, skipping the final idle and the
                // timeout assert.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last idle runs anything already due, so callbacks posted just as the condition
        // turned true finish before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("test store").build();
    }

    /** A connected store that knows one in-app product and answers a purchase with a forged one. */
    private static final class FakeStore extends BillingClient {
        /**
         * Kept so launchBillingFlow can hand its purchase straight to process.onPurchasesUpdated,
         * where a PurchasesUpdatedListener receives updates.
         */
        final BillingProcess process;
        /**
         * Grows by one per query, always with PRODUCT_ID, whatever the params asked for.
         */
        final List<String> queriedProductIds = new ArrayList<>();
        int launchedFlows;

        FakeStore(BillingProcess process) {
            this.process = process;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public int getConnectionState() {
            return ConnectionState.CONNECTED;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            queriedProductIds.add(PRODUCT_ID);
            try {
                // The JSON-string constructor is not public, so it is reached by reflection; a
                // library that drops it fails the test with AssertionError.
                Constructor<ProductDetails> ctor = ProductDetails.class.getDeclaredConstructor(String.class);
                ctor.setAccessible(true);
                // A one-time in-app offer of 1,990,000 micros in USD, that is 1,990,000 /
                // 1,000,000 = 1.99, shown as "$1.99".
                ProductDetails details = ctor.newInstance("{\"productId\":\"" + PRODUCT_ID + "\",\"type\":\"inapp\","
                        + "\"title\":\"Remove ads\",\"name\":\"Remove ads\",\"description\":\"Lifetime\","
                        + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":1990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$1.99\"}}");
                listener.onProductDetailsResponse(result(BillingResponseCode.OK), Collections.singletonList(details));
            } catch (Exception e) {
                // Reflection or JSON failures become AssertionError, so the test stops rather than
                // waiting for an answer that never comes.
                throw new AssertionError(e);
            }
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            launchedFlows++;
            try {
                // The Purchase constructor throws JSONException on bad JSON, which the catch below
                // turns into AssertionError.
                Purchase forged = new Purchase("{\"orderId\":\"GPA.0000\",\"productId\":\"" + PRODUCT_ID + "\","
                        + "\"purchaseState\":0,\"purchaseToken\":\"token\"}", "Zm9yZ2Vk");
                // Delivered as an OK update with one purchase before launchBillingFlow returns, so
                // the update reaches the process ahead of the flow's own OK result.
                process.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(forged));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return result(BillingResponseCode.OK);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            // No purchases are owned: both query overloads answer OK with an empty list.
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList());
        }

        @Override
        public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList());
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        }

        @Override
        public void endConnection() {
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }

        @Override
        public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) {
            return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }

        @Override
        public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) {
            return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }

        @Override
        public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) {
            return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
            // Acknowledge and consume both answer ITEM_NOT_OWNED, so even a purchase that passed
            // verification would not be confirmed by this store.
            l.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED));
        }

        @Override
        public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) {
            l.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), p.getPurchaseToken());
        }

        /**
         * This and the remaining calls never answer; a test waiting on one of them would time out
         * in waitFor.
         */
        @Override
        public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        }

        @Override
        public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        }

        @Override
        public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) {
        }

        @Override
        public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        }

        @Override
        public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) {
        }

        @Override
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) {
        }
    }
}
