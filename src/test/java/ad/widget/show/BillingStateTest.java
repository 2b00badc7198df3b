/*
 * Drives BillingHelper through the calls the app makes at start and on its purchase screens while
 * no billing service answers, and checks that every path ends unpaid. Each test starts from reset
 * static state. setUp clears the billing prefs and ConsentSource's cached package list, remove-ads
 * flag and temporary package. tearDown releases the helper, drops its process and initializing
 * flag, and closes the shared database so the next test builds its own. The callbacks arrive only
 * after queued and delayed work has run, so waitFor moves the Robolectric main looper's clock
 * forward in small steps.
 */
package ad.widget.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto;
import com.google.ik_sdk.billing.ConsentSource;
import com.google.ik_sdk.h.BillPrefs;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.google.ik_sdk.database.ConfigRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

/**
 * Billing as the app's screens and start call it (MyApplication.onCreate: isBillingSupported,
 * initBilling, reCheckIAP(callback, true); the purchase screens: queryProductByIndex,
 * purchaseProduct), with the Play Billing client under Robolectric, where the Play Store's billing
 * service is unavailable. MyApplication does not compile yet, so a plain Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingStateTest {

    @Before
    public void setUp() {
        // Static state of earlier tests in this JVM: the billing prefs of an older Application,
        // and the saved purchase state.
        BillPrefs.prefs = null;
        BillPrefs.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Reset to time 0 with an empty list, the same shape the first test expects to find after
        // a check that owns nothing.
        ConsentSource.packageCache = new Pair<>(0L, new ArrayList<SdkIapPackageDto>());
        // The first value is a time; recheckWithoutCallback waits for it to become positive, so it
        // has to start at 0 here.
        ConsentSource.removeAds = new Pair<>(0L, false);
        ConsentSource.tempPackage = null;
    }

    @After
    public void tearDown() {
        // Release first, then drop the process and the initializing flag, so the next test's
        // initBilling starts without this test's process or a stale flag.
        BillingHelper.INSTANCE.release();
        BillingHelper.INSTANCE.setMBillingProcess(null);
        BillingHelper.INSTANCE.setMIsInitializing(false);
        // The purchase check reads the SDK database (user billing rows) through the shared
        // repository; later tests open their own.
        IKSdkRoomDB db = IKSdkRoomDB.instance;
        // The instance is null when a test never reached the database.
        if (db != null) {
            db.close();
        }
        // Both singletons are nulled so the next test opens a new database and builds a new
        // repository on it.
        IKSdkRoomDB.instance = null;
        ConfigRepository.instance = null;
    }

    @Test
    public void appStartRecheck_withoutStore_endsUnpaid_andKeepsTheSavedState() {
        Application app = RuntimeEnvironment.getApplication();
        // The support check is false under Robolectric, yet initBilling is still called, in the
        // same order as at app start.
        assertFalse(BillingHelper.isBillingSupported(app));
        BillingHelper.INSTANCE.initBilling(app);
        // Kept so the test can show that the later rechecks reuse this same process.
        BillingProcess process = BillingHelper.INSTANCE.getMBillingProcess();

        AtomicReference<String> first = new AtomicReference<>();
        // The callback records which of the two outcomes arrived; waitFor then blocks until one of
        // them has.
        BillingHelper.INSTANCE.reCheckIAP(callback(first), true);
        waitFor(() -> first.get() != null);

        assertEquals("fail", first.get());
        // The check saved what is owned: nothing (an empty list is kept as the empty cache, time 0).
        assertEquals("[]", BillPrefs.prefs.getString("sdk_iap_package", null));
        assertEquals(0L, (long) ConsentSource.packageCache.getFirst());
        assertTrue(ConsentSource.packageCache.getSecond().isEmpty());

        // A second check (the purchase lock was let go) finds the same state and leaves the saved
        // list as it was.
        AtomicReference<String> second = new AtomicReference<>();
        BillingHelper.INSTANCE.reCheckIAP(callback(second), true);
        waitFor(() -> second.get() != null);

        assertEquals("fail", second.get());
        assertEquals("[]", BillPrefs.prefs.getString("sdk_iap_package", null));
        assertTrue(ConsentSource.packageCache.getSecond().isEmpty());
        // assertSame shows the second recheck did not replace the process that initBilling
        // created.
        assertSame(process, BillingHelper.INSTANCE.getMBillingProcess());
        // With nothing saved, both the subscription and the one-time product report as not owned.
        assertFalse(BillingHelper.isSubscribed("weekly_premium_wallpaper_s1"));
        assertFalse(BillingHelper.isPurchased("life_time_remove_ads_01"));
        // No remove-ads purchase is remembered, so ads stay on.
        assertFalse(ConsentSource.removeAds.getSecond());
    }

    @Test
    public void recheckWithoutCallback_savesTheStateButTellsNoOne() {
        BillingHelper.INSTANCE.initBilling(RuntimeEnvironment.getApplication());
        AtomicReference<String> outcome = new AtomicReference<>();
        // The overload without the flag; the callback is passed but the test expects it never to
        // be called.
        BillingHelper.INSTANCE.reCheckIAP(callback(outcome));
        // The check ends with the remove-ads answer taken again from the saved list.
        waitFor(() -> ConsentSource.removeAds.getFirst() > 0);
        // One more second of looper time gives a late callback the chance to arrive before the
        // test asserts that none did.
        idleFor(Duration.ofSeconds(1));

        assertEquals(null, outcome.get());
        assertEquals("[]", BillPrefs.prefs.getString("sdk_iap_package", null));
    }

    @Test
    public void priceQueriesWithoutStore_giveEmptyPrices() {
        BillingHelper.INSTANCE.initBilling(RuntimeEnvironment.getApplication());

        AtomicReference<String[]> subscription = new AtomicReference<>();
        // Each price lookup hands its callback a current and an old price; with no connection,
        // both come back as empty strings.
        BillingHelper.queryProductByIndex("weekly_premium_wallpaper_s1", 100, (price, oldPrice) -> subscription.set(new String[]{price, oldPrice}));
        AtomicReference<String[]> inApp = new AtomicReference<>();
        BillingHelper.purchaseProduct("life_time_remove_ads_01", 100, (price, oldPrice) -> inApp.set(new String[]{price, oldPrice}));
        waitFor(() -> subscription.get() != null && inApp.get() != null);

        assertEquals("", subscription.get()[0]);
        assertEquals("", subscription.get()[1]);
        assertEquals("", inApp.get()[0]);
        assertEquals("", inApp.get()[1]);
        // isConnected returns a boxed Boolean; the not-null check comes first so that assertFalse
        // cannot fail by unboxing null.
        assertNotNull(BillingHelper.INSTANCE.isConnected());
        assertFalse(BillingHelper.INSTANCE.isConnected());
    }

    /**
     * Maps the two outcomes to "success" and "fail", so a null reference means no callback has run
     * yet.
     */
    private static ProductCallback callback(AtomicReference<String> outcome) {
        return new ProductCallback() {
            @Override
            public void onBillingSuccess() {
                outcome.set("success");
            }

            @Override
            public void onBillingFail() {
                outcome.set("fail");
            }
        };
    }

    /**
     * Moves the paused main looper's clock forward by the duration and runs every task that falls
     * due in that time.
     */
    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper, with its clock (the check waits for the remote config a while). */
    private static void waitFor(BooleanSupplier condition) {
        // Bounded by 10 seconds of real time. Each round runs 200 ms of looper time and then
        // sleeps 10 ms so background threads can post their results. For example, 50 rounds cover
        // 10 s of looper time in little more than half a second of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns early, skipping the final assert.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Runs anything the last round posted before checking; if the condition still fails, the
        // assertion reports a timeout.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
