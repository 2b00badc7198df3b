package com.google.ik_sdk.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import ad.widget.show.BillingConfigHolder;
import ad.widget.show.BillingHelper;
import ad.widget.show.IapConfig;

import com.google.ik_sdk.ads3.SdkApplication;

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
            return false;
        }
    }

    @Test
    public void sdkStart_createsTheBillingProcess_unpaid() {
        assertNotNull(BillingHelper.INSTANCE.getMBillingProcess());
        BillingConfigHolder holder = BillingConfigHolder.get();
        assertNotNull(holder);
        assertEquals(Arrays.asList("weekly_premium_wallpaper_s1"), holder.configIAPData().getSubscriptionIds());
        assertEquals(Boolean.FALSE, BillingHelper.INSTANCE.isConnected());
        assertFalse(BillingHelper.isPurchased("life_time_remove_ads_01"));
    }
}
