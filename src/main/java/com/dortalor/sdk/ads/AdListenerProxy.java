/*
 * Forwards banner ad events to whatever listener a DortaLorAdView holds at that moment. It reads
 * getAdListener() at every event, so a listener set after this proxy was built still hears later
 * events. A successful load, or a failed load during a recall, marks the view loaded and, if it is
 * attached to a window, restarts its refresh cycle through initRefresh(). Impressions also store
 * their ad id on the view.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdListenerProxy implements DortaLorAdListener {

    /**
     * View whose listener receives the forwarded events and whose isLoaded, isRecall and ad id
     * this proxy reads or updates.
     */
    public final DortaLorAdView adView;

    public AdListenerProxy(DortaLorAdView dortaLorAdView) {
        this.adView = dortaLorAdView;
    }

    @Override
    public final void onAdClicked() {
        DortaLorAdListener adListener = this.adView.getAdListener();
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        DortaLorAdListener adListener = this.adView.getAdListener();
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(DortaLorAdError dortaLorAdError) {
        Intrinsics.checkNotNullParameter(dortaLorAdError, "error");
        DortaLorAdView dortaLorAdView = this.adView;
        // On a first load the failure reaches the app's listener and nothing else changes. On a
        // recall the error is not passed on; the view is marked loaded instead, so its refresh
        // cycle keeps running.
        if (!dortaLorAdView.isRecall) {
            DortaLorAdListener adListener = dortaLorAdView.getAdListener();
            if (adListener != null) {
                adListener.onAdFailedToLoad(dortaLorAdError);
                return;
            }
            return;
        }
        dortaLorAdView.isLoaded = true;
        // initRefresh only runs while the view is attached; a detached view just keeps isLoaded
        // set.
        if (dortaLorAdView.isAttachedToWindow()) {
            dortaLorAdView.initRefresh();
        }
    }

    @Override
    public final void onAdImpression(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        DortaLorAdView dortaLorAdView = this.adView;
        // The ad id is stored on the view before the listener is called.
        dortaLorAdView.setAdId(adId);
        DortaLorAdListener adListener = dortaLorAdView.getAdListener();
        if (adListener != null) {
            adListener.onAdImpression(adId);
        }
    }

    @Override
    public final void onAdLoaded() {
        DortaLorAdView dortaLorAdView = this.adView;
        DortaLorAdListener adListener = dortaLorAdView.getAdListener();
        // The listener is told first, and only then is the view marked loaded and refreshed.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        dortaLorAdView.isLoaded = true;
        if (dortaLorAdView.isAttachedToWindow()) {
            dortaLorAdView.initRefresh();
        }
    }

    @Override
    public final void onAdOpened() {
        DortaLorAdListener adListener = this.adView.getAdListener();
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
