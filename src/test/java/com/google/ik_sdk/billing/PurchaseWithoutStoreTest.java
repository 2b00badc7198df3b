/*
 * Starts BillingHelper on the Robolectric application, where no Play Store billing service exists,
 * and buys a non-consumable product from an activity. The listener writes a success flag or the
 * error into atomics, which the test thread reads while it pumps the main looper. The wait ends
 * when either value is set or ten seconds pass. The test then checks the error code and that the
 * product is not owned. tearDown releases BillingHelper and resets its process and initializing
 * flag, because BillingHelper is a shared object that the next test's start would otherwise find
 * still set.
 */
package com.google.ik_sdk.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import ad.widget.show.BillingHelper;
import ad.widget.show.PurchaseListener;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A purchase started from a screen while the Play Store's billing service is absent: the purchase
 * flow cannot query the product, the listener hears that the product was not found, and nothing
 * is owned. MyApplication does not compile yet, so the test runs on a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseWithoutStoreTest {

    @After
    public void tearDown() {
        BillingHelper.INSTANCE.release();
        BillingHelper.INSTANCE.setMBillingProcess(null);
        BillingHelper.INSTANCE.setMIsInitializing(false);
    }

    @Test
    public void purchaseWithoutStoreService_reportsProductNotFound_andEndsUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        BillingHelper.INSTANCE.initBilling(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AtomicReference<IKBillingError> error = new AtomicReference<>();
        AtomicBoolean success = new AtomicBoolean();
        BillingHelper.purchase(activity, "life_time_remove_ads_01", new PurchaseListener() {
            @Override
            public void onBillingSuccess(String productId) {
                success.set(true);
            }

            @Override
            public void onBillingError(String productId, IKBillingError e) {
                error.set(e);
            }
        });

        // The loop stops at the first callback of either kind. An interrupt ends it early and
        // re-sets the thread's interrupt flag.
        long end = System.currentTimeMillis() + 10_000;
        while (error.get() == null && !success.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The timeout is checked before the error code, so a missing callback fails with "timed
        // out" rather than with a null pointer in the code check below.
        assertTrue("timed out", error.get() != null);
        assertFalse(success.get());
        // The error must be exactly BILLING_PRODUCT_NOT_FOUND, not just any billing error.
        assertEquals(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND.getCode(), error.get().getCode());
        // isPurchased is checked after the failure, confirming that the failed flow recorded no
        // ownership.
        assertFalse(BillingHelper.isPurchased("life_time_remove_ads_01"));
    }
}
