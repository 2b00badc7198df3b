/*
 * Tests AdMobRewardedLoader through the base class helpers. The cases are a load and a show that
 * must produce four events with the reward between impression and dismissal, a show with nothing
 * loaded, and a second load of a unit that already holds an ad. Readiness is read through
 * isAdReady and the pool through getLoadedAds, always with the arguments shown here.
 */
package com.google.ik_sdk.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import org.junit.Test;

import java.util.Arrays;

/**
 * The AdMob rewarded adapter through the Google Mobile Ads stand-in: a unit of the reward config
 * loads into the cache, the ad is shown over the activity, the reward is reported between the
 * impression and the dismissal, and the cache is empty afterwards.
 */
public class AdMobRewardedLoaderTest extends AdMobFullScreenTestBase {
    @Test
    public void rewardedAdLoadsShowsRewardsAndDismisses() throws Exception {
        AdMobRewardedLoader loader = new AdMobRewardedLoader();
        load(loader, "ca-app-pub-reward/1");
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(loader.isAdReady(false, 8));

        events.clear();
        // Four events: shown, impression, rewarded and dismissed.
        show(loader, "mainscr_text2image_click_gen", "show_", 4);
        assertEquals(Arrays.asList("showed:" + AdNetwork.AD_MOB.getValue() + ":mainscr_text2image_click_gen",
                "impression", "rewarded:show_", "dismissed"), events);
        assertFalse(loader.isAdReady(false, 8));
    }

    @Test
    public void showWithNothingCachedFailsWithoutShowing() throws Exception {
        show(new AdMobRewardedLoader(), "rewardscr_clickbutton", "show_", 1);
        // A fresh loader has nothing pooled, so the show fails at once with a single event.
        assertEquals(Arrays.asList("showfail:" + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode()), events);
    }

    @Test
    public void unitWithAnAdReadyIsNotRequestedAgain() throws Exception {
        AdMobRewardedLoader loader = new AdMobRewardedLoader();
        load(loader, "ca-app-pub-reward/1");
        // The second load finds the unit's ad pooled: with no unit left to load it fails with
        // NO_SCREEN_ID_AD, without a request.
        load(loader, "ca-app-pub-reward/1");
        assertEquals(Arrays.asList("loaded", "loadfail:" + IKSdkErrorCode.NO_SCREEN_ID_AD.getCode()), events);
        // The pool still holds one ad, so the second load added nothing.
        assertEquals(1, loader.getLoadedAds(0, false).size());
    }
}
