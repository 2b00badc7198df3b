/*
 * Runs AdMobAdapter2 through the base class helpers. One open unit is loaded and its reported
 * cache key is checked, then a show waits for three events. events is cleared between the two
 * steps, so the show's events are compared on their own.
 */
package com.google.ik_sdk.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import org.junit.Test;

import java.util.Arrays;

/**
 * The AdMob app-open adapter through the Google Mobile Ads stand-in: a unit of the open config
 * loads into the open cache, the ad is shown over the resumed activity and dismissed, and the SDK's
 * show listener hears shown, impression, then dismissed.
 */
public class AdMobAppOpenLoaderTest extends AdMobFullScreenTestBase {
    @Test
    public void appOpenAdLoadsShowsAndDismisses() throws Exception {
        AdMobAdapter2 loader = new AdMobAdapter2();
        load(loader, "ca-app-pub-open/1");
        assertEquals(Arrays.asList("loaded"), events);
        // The key is "open_" followed by the AdMob network value.
        assertEquals("open_" + AdNetwork.AD_MOB.getValue(), loader.getCacheKey());

        events.clear();
        show(loader, "resume_ad", "show_", 3);
        assertEquals(Arrays.asList("showed:" + AdNetwork.AD_MOB.getValue() + ":resume_ad",
                "impression", "dismissed"), events);
        // Showing the ad used it up.
        assertFalse(loader.hasValidAd());
    }
}
