/*
 * Ad event listener tied to a NativeAdAdapter that sends clicks and impressions to a tracker. Each
 * event carries the adapter's placement, the ad unit id, the placement id and the loaded ad's
 * UUID. The other callbacks only reject null arguments, and onAdEvent is a no-op.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class NativeAdEventListener implements com.google.ik_sdk.listener.AdEventListener {
    public final com.google.ik_sdk.listener.AdEventListener2 $tracker;
    /**
     * The adapter's placement field is read when each event fires, not when the listener is built.
     */
    public final NativeAdAdapter $placement;
    public final String $adUnitId;
    public final String $placementId;
    public final IKSdkBaseLoadedAd $loadedAd;

    public NativeAdEventListener(com.google.ik_sdk.listener.AdEventListener2 tracker, NativeAdAdapter nativeAdAdapter, String adUnitId, String placementId, IKSdkBaseLoadedAd loadedAd) {
        this.$tracker = tracker;
        this.$placement = nativeAdAdapter;
        this.$adUnitId = adUnitId;
        this.$placementId = placementId;
        this.$loadedAd = loadedAd;
    }

    @Override
    public final void onAdLoaded(String adNetwork) {
        // Intrinsics.checkNotNull throws a NullPointerException on a null network name; nothing
        // else happens on load.
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdShown(String adNetwork) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        // One tracking call per click callback, so duplicate click callbacks give duplicate
        // tracked clicks.
        this.$tracker.trackClick(this.$placement.placement, this.$adUnitId, this.$placementId, this.$loadedAd.getUuid());
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClosed(String adUnit, Object value) {
        // value is not checked and may be null.
        Intrinsics.checkNotNull(adUnit, "adUnit");
    }

    @Override
    public final void onAdLoadFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        // A load failure is validated but not reported to the tracker.
        Intrinsics.checkNotNull(error, "error");
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        // Uses the same placement, ids and UUID as the click call, so the two events of one ad can
        // be matched.
        this.$tracker.trackImpression(this.$placement.placement, this.$adUnitId, this.$placementId, this.$loadedAd.getUuid());
    }

    /**
     * Generic events are deliberately left unhandled.
     */
    @Override
    public final void onAdEvent(Object event) {
    }
}
