/*
 * Starts the SDK through StartApp, an SdkApplication that Robolectric creates as the test's
 * application, so SdkApplication.onCreate runs before each test. StartApp supplies a purchase
 * setup with billing on, one non-consumable id and one subscription id, and turns reward ads off.
 * One test waits until the purchase check saves an empty owned list in the billing prefs. The
 * other test checks the billing process and the setup held by BillingConfigHolder. tearDown
 * releases billing, closes the SDK database and clears the database, config repository and billing
 * prefs singletons, so the next test's start builds new ones.
 */
package com.google.ik_sdk.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.h.BillPrefs;

import java.time.Duration;

import ad.widget.show.BillingConfigHolder;
import ad.widget.show.BillingHelper;
import ad.widget.show.IapConfig;

import com.google.ik_sdk.ads3.SdkApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The SDK start (SdkApplication.onCreate, as Android runs it for the app's Application) reaches
 * BillingHelper: with billing enabled in the app's purchase setup, a billing process exists and
 * the setup is read through BillingConfigHolder. Without the Play Store nothing is owned.
 * MyApplication does not compile yet, so a small SdkApplication of the test stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SdkStartBillingTest.StartApp.class)
public class SdkStartBillingTest {

    /**
     * These ids feed the SDK's billing setup. The second test reads the subscription id back
     * through BillingConfigHolder, and both tests check that the listed products are not owned.
     */
    public static class StartApp extends SdkApplication {
        @Override
        public IapConfig configIAPData() {
            return new IapConfig() {
                @Override
                public boolean isIapEnabled() {
                    return true;
                }

                @Override
                public ArrayList getNonConsumableIds() {
                    return new ArrayList<>(Arrays.asList("life_time_remove_ads_01"));
                }

                @Override
                public ArrayList getConsumableIds() {
                    return new ArrayList<>();
                }

                @Override
                public ArrayList getSubscriptionIds() {
                    return new ArrayList<>(Arrays.asList("weekly_premium_wallpaper_s1"));
                }

                @Override
                public ArrayList getOtherProductIds() {
                    return new ArrayList<>();
                }
            };
        }

        @Override
        public boolean enableRewardAd() {
            // Reward ads are turned off for this start, so only the purchase setup is under test.
            return false;
        }
    }

    @After
    public void tearDown() {
        BillingHelper.INSTANCE.release();
        BillingHelper.INSTANCE.setMBillingProcess(null);
        BillingHelper.INSTANCE.setMIsInitializing(false);
        // The database is closed before its instance field is cleared, so the connection opened by
        // this start does not stay open into the next test.
        IKSdkRoomDB db = IKSdkRoomDB.instance;
        if (db != null) {
            db.close();
        }
        IKSdkRoomDB.instance = null;
        ConfigRepository.instance = null;
        // The SDK start opens the billing prefs once per process; the next start opens its own.
        BillPrefs.prefs = null;
    }

    /**
     * The Play Store's billing service does not answer the connection, so the SDK checks the
     * purchases itself (BillingListener.onBillingError -> reCheckIAP -> checkIAP, with the user
     * billing rows of the SDK database) and saves what is owned: nothing.
     */
    @Test
    public void sdkStart_withoutStore_checksPurchases_andSavesNoneOwned() {
        long end = System.currentTimeMillis() + 10_000;
        // Polls until the saved package list reads "[]", meaning the check saved an empty owned
        // list. A null value means the prefs are not open or nothing is saved yet, so the loop
        // keeps waiting. Each pass advances the looper clock by 200 ms.
        while (!"[]".equals(savedPackages()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertEquals("[]", savedPackages());
        // The cached owned packages, the pair's second value, must be empty as well.
        assertTrue(ConsentSource.packageCache.getSecond().isEmpty());
        assertFalse(BillingHelper.isSubscribed("weekly_premium_wallpaper_s1"));
    }

    /**
     * Returns null while the billing prefs are not open, so the loop above keeps waiting instead
     * of throwing.
     */
    private static String savedPackages() {
        return BillPrefs.prefs != null ? BillPrefs.prefs.getString("sdk_iap_package", null) : null;
    }

    @Test
    public void sdkStart_createsTheBillingProcess_unpaid() {
        // This test pumps no looper, so the billing process and the setup must already exist when
        // onCreate returns.
        assertNotNull(BillingHelper.INSTANCE.getMBillingProcess());
        BillingConfigHolder holder = BillingConfigHolder.get();
        assertNotNull(holder);
        assertEquals(Arrays.asList("weekly_premium_wallpaper_s1"), holder.configIAPData().getSubscriptionIds());
        // isConnected returns a Boolean, so it is compared with Boolean.FALSE; a null value would
        // fail the assertion.
        assertEquals(Boolean.FALSE, BillingHelper.INSTANCE.isConnected());
        assertFalse(BillingHelper.isPurchased("life_time_remove_ads_01"));
    }
}
