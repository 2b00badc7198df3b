/*
 * Receives display events for one loaded banner and reports them. Impressions and clicks go to the
 * AdEventListener2 tracker, keyed by the owner's ad type, the placement, the unit id and the
 * loaded ad's uuid. Each impression also reports revenue to Adjust and to
 * AdTracker.trackPaidImpression, but only when the loaded ad holds a view. The load, ready, close,
 * error, open and request handlers only check their arguments for null.
 */
package com.google.ik_sdk.ads2;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class BannerAdListener implements AdEventListener {
    public final AdEventListener2 tracker;
    public final AdHolder owner;
    public final String placement;
    public final String adUnitId;
    public final IKSdkBaseLoadedAd loadedAd;

    public BannerAdListener(AdEventListener2 tracker, AdHolder owner, String placement, String adUnitId, IKSdkBaseLoadedAd loadedAd) {
        this.tracker = tracker;
        this.owner = owner;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.loadedAd = loadedAd;
    }


    public void onAdLoaded(Object ad) {
        // do nothing
    }

    public void onAdReady(String adUnit, Object ad) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }

    public void onAdClosed(String adNetwork) {

        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");

    }

    @Override
    public void onAdError(String pid, IKAdError error) {

        Intrinsics.checkNotNullParameter(pid, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");

    }

    @Override
    public void onAdImpression(String pid) {
        Intrinsics.checkNotNullParameter(pid, "adNetwork");
        // The tracker is told about the impression before any revenue work, so it is counted even
        // when no view is present.
        this.tracker.trackImpression(this.owner.adType, this.placement, adUnitId
                , this.loadedAd.getUuid());
        // The cast assumes the loaded object is a DortaLorAdView; any other type throws
        // ClassCastException here, and a null object skips revenue reporting.
        DortaLorAdView adView = (DortaLorAdView) this.loadedAd.getLoadedAd();
        if (adView != null) {
            String unitId = this.loadedAd.getUnitId();
            // A missing unit id is reported as "unknown" in both revenue reports.
            if (unitId == null) {
                unitId = "unknown";
            }


            String placementId = this.placement;


            // The Adjust event takes its revenue from the view in USD. A null network name falls
            // back to "unknown", and the format is tagged as banner through a partner parameter.
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("publisher_sdk");
            adjustAdRevenue.setRevenue(adView.getRevenue(), "USD");
            String networkName = adView.getNetworkName();
            adjustAdRevenue.setAdRevenueNetwork(networkName != null ? networkName : "unknown");
            adjustAdRevenue.setAdRevenueUnit(unitId);
            adjustAdRevenue.setAdRevenuePlacement(placementId);
            adjustAdRevenue.addPartnerParameter("ad_format", "banner");
            Adjust.trackAdRevenue(adjustAdRevenue);
            String trackedNetworkName = adView.getNetworkName();
            String adId = adView.getAdId();
            // The same revenue goes to AdTracker with the same unit id and placement. A null
            // network falls back to "unknown", and a null ad id is sent as an empty string.
            AdTracker.trackPaidImpression(adView.getRevenue(), this.owner.adType, "USD", unitId, trackedNetworkName != null ? trackedNetworkName : "unknown", "banner", adId != null ? adId : "", placementId);

        }

    }

    @Override
    public void onAdClicked(String pid) {
        Intrinsics.checkNotNullParameter(pid, "adNetwork");
        // Clicks are tracked with the same keys as impressions, so the two can be matched by uuid.
        this.tracker.trackClick(this.owner.adType, this.placement, adUnitId, this.loadedAd.getUuid());
    }

    @Override
    public void onAdOpened(String pid) {
        Intrinsics.checkNotNullParameter(pid, "adNetwork");
    }

    public void onAdRequested(String pid) {
        Intrinsics.checkNotNullParameter(pid, "adNetwork");
    }


}
