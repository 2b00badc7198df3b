/*
 * Tests InterstitialAdLoader directly through the base class helpers, and once through the
 * app-facing AdDisplayHelper with an interstitial config set on AdManager.controller. The cases
 * cover a full load, show and dismiss, a load that gets no fill because of a system property, and
 * a show with nothing loaded. Tests that change process-wide state (the config, the showing flag
 * or the property) restore it in a finally block.
 */
package com.google.ik_sdk.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The AdMob interstitial adapter through the Google Mobile Ads stand-in: a unit of the interstitial
 * config loads into the cache, the ad is shown over the activity and dismissed, and the SDK's show
 * listener hears shown, impression, then dismissed.
 */
public class AdMobInterstitialLoaderTest extends AdMobFullScreenTestBase {
    @Test
    public void interstitialLoadsShowsAndDismisses() throws Exception {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        load(loader, "ca-app-pub-inter/1");
        assertEquals(Arrays.asList("loaded"), events);
        // The ad counts as valid between the load and the show.
        assertTrue(loader.hasValidAd());

        // Cleared so the show's events are compared on their own.
        events.clear();
        show(loader, "mainscr_click_item", "inter_normal", 3);
        assertEquals(Arrays.asList("showed:" + AdNetwork.AD_MOB.getValue() + ":mainscr_click_item",
                "impression", "dismissed"), events);
        assertFalse(loader.hasValidAd());
    }

    @Test
    public void appScreenShowsAnAdMobInterstitialThroughTheSdk() throws Exception {
        com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto dto =
                new com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto(1);
        // The config holds the single AdMob adapter, so the SDK finds this unit when the screen
        // asks for an ad.
        dto.setAdapters(new ArrayList<>(Arrays.asList(adapter("ca-app-pub-inter/1"))));
        com.google.ik_sdk.load.AdManager.controller.setAdConfig(dto);
        try {
            new ad.widget.show.AdDisplayHelper(activity.getLifecycle()).showAd(activity, "mainscr_click_item",
                    new ad.widget.show.AdShowListener() {
                        @Override
                        public void onAdsShowed() {
                            events.add("app:showed");
                        }

                        @Override
                        public void onAdsShowFail(IKAdError error) {
                            events.add("app:fail:" + error.getCode());
                        }

                        @Override
                        public void onAdsDismiss() {
                            events.add("app:dismiss");
                        }
                    });
            // events starts empty here, so 2 means the app has heard both shown and dismissed.
            runUntil(2);
            // The SDK loaded the screen's AdMob unit, showed it, and the app heard shown, then dismissed.
            assertEquals(Arrays.asList("app:showed", "app:dismiss"), events);
        } finally {
            // Restored even when an assertion fails, because AdManager is shared by every test in
            // the process.
            com.google.ik_sdk.load.AdManager.controller.setAdConfig(null);
            com.google.ik_sdk.load.AdManager.INSTANCE.setAdShowing(false);
        }
    }

    @Test
    public void noFillFailsTheLoadWithTheNetworksError() throws Exception {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        // Set before the load and cleared in finally whether or not the load throws.
        System.setProperty("gma.standin.noFill", "true");
        try {
            load(loader, "ca-app-pub-inter/1");
        } finally {
            System.clearProperty("gma.standin.noFill");
        }
        // The sequential waterfall ends with LOAD_ADS_ERROR once its one unit had no fill; nothing is cached.
        assertEquals(Arrays.asList("loadfail:" + IKSdkErrorCode.LOAD_ADS_ERROR.getCode()), events);
        assertFalse(loader.hasValidAd());
    }

    @Test
    public void showWithNothingCachedFailsWithoutShowing() throws Exception {
        // A fresh loader has nothing cached, so the single failure event ends the wait.
        show(new InterstitialAdLoader(), "rewardscr_clickbutton", "inter_normal", 1);
        assertEquals(Arrays.asList("showfail:" + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode()), events);
    }
}
