/*
 * Bridges banner AdView events from the ads SDK to the loader's callbacks and tracker. A load
 * success or failure goes once to the AdLoadCallback3 in resultHolder, which is then cleared, so a
 * later load event finds null and reports nothing. Impressions and clicks go to the tracker with
 * the owner's network name, the ad unit, the placement and the id read from adHolder at event
 * time. Clicks also reach the optional show listener.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BannerAdListener2 extends AdListener {
    public final AdMobAdapter2 owner;
    /**
     * Shared holder for the pending load callback, emptied after the first load result of either
     * kind.
     */
    public final Ref.ObjectRef resultHolder;
    public final AdView adView;
    public final com.google.ik_sdk.listener.AdEventListener2 tracker;
    public final String adUnitId;
    public final String placement;
    /**
     * Read as a String on each impression or click, so the id reported is whatever the holder
     * holds at that moment, possibly null if nothing has been stored yet.
     */
    public final Ref.ObjectRef adHolder;
    public final com.google.ik_sdk.listener.AdShowListener listener;

    public BannerAdListener2(AdMobAdapter2 owner, Ref.ObjectRef resultHolder, AdView adView, com.google.ik_sdk.listener.AdEventListener2 tracker, String adUnitId, String placement, Ref.ObjectRef adHolder, com.google.ik_sdk.listener.AdShowListener listener) {
        this.owner = owner;
        this.resultHolder = resultHolder;
        this.adView = adView;
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.adHolder = adHolder;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdMobAdapter2.logEventFor(this.owner, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        com.google.ik_sdk.listener.AdLoadCallback3 callback = (com.google.ik_sdk.listener.AdLoadCallback3) this.resultHolder.element;
        if (callback != null) {
            callback.onFailed(new IKAdError(loadAdError));
        }
        // Clearing the holder makes the callback one-shot: a repeated failure, or a success after
        // a failure, reports nothing further.
        this.resultHolder.element = null;
    }

    @Override
    public void onAdLoaded() {
        this.owner.logEvent("loadCoreAd onAdLoaded");
        com.google.ik_sdk.listener.AdLoadCallback3 callback = (com.google.ik_sdk.listener.AdLoadCallback3) this.resultHolder.element;
        if (callback != null) {
            // Success hands the callback the AdView captured when this listener was built, not
            // anything taken from the event.
            callback.onLoaded(this.adView);
        }
        this.resultHolder.element = null;
    }

    @Override
    public void onAdImpression() {
        this.owner.logEvent("loadCoreAd onAdImpression");
        this.tracker.onAdImpression(this.owner.getNetworkName(), this.adUnitId, this.placement, (String) this.adHolder.element);
    }

    @Override
    public void onAdClicked() {
        this.owner.logEvent("loadCoreAd onAdClicked");
        this.tracker.onAdClicked(this.owner.getNetworkName(), this.adUnitId, this.placement, (String) this.adHolder.element);
        com.google.ik_sdk.listener.AdShowListener showListener = this.listener;
        if (showListener != null) {
            showListener.onAdClick();
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }
}
