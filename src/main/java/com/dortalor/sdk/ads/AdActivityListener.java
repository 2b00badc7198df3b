/*
 * Relays lifecycle events from a full-screen ad activity to the cached ad it shows. Impressions
 * and clicks go to that ad's full-screen callback, and opening and clicking pass each of its
 * tracker URLs to UrlPinger.ping. Every handler reads activity.adData when it runs, so a null
 * adData, callback or tracker list makes the event a no-op. Load, close and failure events are
 * ignored.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdActivityListener implements DortaLorAdListener {

    /**
     * Holds the activity whose adData is looked up on each event, since the listener keeps no ad
     * state of its own.
     */
    public final DortaLorAdActivity activity;

    public AdActivityListener(@NotNull DortaLorAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdImpression(@NotNull String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        // Only the callback is told here; impression tracker URLs are pinged in onAdOpened.
        CachedAd cachedAd = this.activity.adData;
        if (cachedAd != null) {
            DortaLorAdFullScreenCallback callback = cachedAd.fullScreenCallback;
            if (callback != null) {
                callback.onAdImpression(adId);
            }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(@NotNull DortaLorAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdOpened() {

        // fire impression tracking URLs
        CachedAd cachedAd = this.activity.adData;
        if (cachedAd != null) {
            // Trackers are pinged in list order, one call per element, with duplicates included.
            List trackers = cachedAd.impressionTracker;
            if (trackers != null) {
                Iterator iterator = trackers.iterator();

                while (iterator.hasNext()) {
                    String element = (String) iterator.next();
                    UrlPinger.ping(element);
                }
            }
        }

    }

    @Override
    public final void onAdClicked() {
        CachedAd cachedAd = this.activity.adData;

        if (cachedAd != null) {
            DortaLorAdFullScreenCallback callback = cachedAd.fullScreenCallback;
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        // fire click tracking URLs
        cachedAd = this.activity.adData;
        if (cachedAd != null) {
            List trackers = cachedAd.clickTracker;
            if (trackers != null) {
                Iterator iterator = trackers.iterator();

                while (iterator.hasNext()) {
                    String element = (String) iterator.next();
                    UrlPinger.ping(element);
                }
            }
        }

    }
}
