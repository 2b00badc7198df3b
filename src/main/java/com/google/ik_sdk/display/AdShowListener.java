/*
 * Turns show-time events for one loaded FairBid ad into calls on an AdEventListener2. Each call is
 * tagged with the adapter's network name, the placement id and the loaded ad's priority and uuid.
 * Display, hide and show failure also update the adapter's showing flag, and paid events also
 * report revenue to Adjust and to AdTracker. The loaded ad may be null: the priority then falls
 * back to 0 or the text null, and the uuid to an empty string.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.fyber.fairbid.ads.ImpressionData;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class AdShowListener implements AdEventListener {

    /**
     * Adapter that supplies the network name and holds the showing flag that these callbacks set
     * and clear.
     */
    public final FairBidAdapter adapter;
    public final AdEventListener2 listener;
    public final String placementId;
    /**
     * Loaded ad whose priority and uuid tag each event; every callback tolerates null here.
     */
    public final IKSdkBaseLoadedAd loadedAd;
    /**
     * Ad unit id sent as the revenue unit in paid events.
     */
    public final String adUnitId;

    public AdShowListener(FairBidAdapter adapter, AdEventListener2 listener, String placementId, IKSdkBaseLoadedAd loadedAd, String adUnitId) {
        this.adapter = adapter;
        this.listener = listener;
        this.placementId = placementId;
        this.loadedAd = loadedAd;
        this.adUnitId = adUnitId;
    }

    /**
     * Accepts unit events but only checks the name for null.
     */
    public final void onAdUnitEvent(String adUnit, Object obj) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }

    @Override
    public final void onAdHidden(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        FairBidAdapter.setAdShowing(this.adapter, false);
        FairBidAdapter.logMessage(this.adapter, "onAdHidden");
        AdEventListener2 showListener = this.listener;
        String name = FairBidAdapter.getAdNetwork(this.adapter);
        String placement = this.placementId;
        IKSdkBaseLoadedAd ad = this.loadedAd;
        // With a loaded ad of priority 3 the tag is show__3; with no loaded ad it is show__0.
        String showTag = "show__" + (ad != null ? ad.getAdPriority() : 0);
        IKSdkBaseLoadedAd uuidAd = this.loadedAd;
        String uuid = uuidAd != null ? uuidAd.getUuid() : null;
        if (uuid == null) {
            uuid = "";
        }
        showListener.onAdDismissed(name, placement, showTag, uuid);
    }

    @Override
    public final void onPaidEvent(Object obj) {
        // The impression is reported for any argument; the revenue tracking below runs only when
        // the argument is FairBid ImpressionData.
        AdEventListener2 showListener = this.listener;
        String networkName = this.adapter.adNetworkName;
        String placement = this.placementId;
        IKSdkBaseLoadedAd ad = this.loadedAd;
        String uuid = ad != null ? ad.getUuid() : null;
        if (uuid == null) {
            uuid = "";
        }
        showListener.onAdImpression(networkName, placement, "", uuid);
        ImpressionData impressionData = obj instanceof ImpressionData ? (ImpressionData) obj : null;
        if (impressionData == null) {
            return;
        }
        String unitId = this.adUnitId;
        String currentPlacement = this.placementId;
        // Revenue goes to Adjust with the impression's net payout and currency, its demand source
        // as the network, the unit id and the placement type name, and with the format fixed to
        // reward.
        AdjustAdRevenue revenue = new AdjustAdRevenue("publisher_sdk");
        revenue.setRevenue(impressionData.getNetPayout(), impressionData.getCurrency());
        revenue.setAdRevenueNetwork(impressionData.getDemandSource());
        revenue.setAdRevenueUnit(unitId);
        revenue.setAdRevenuePlacement(impressionData.getPlacementType().name());
        revenue.addPartnerParameter("ad_format", "reward");
        Adjust.trackAdRevenue(revenue);
        String adNetworkName = this.adapter.adNetworkName;
        // The same payout then goes to AdTracker, here under the adapter's network name rather
        // than the demand source, with this listener's placement id.
        AdTracker.trackPaidImpression(impressionData.getNetPayout(), adNetworkName, impressionData.getCurrency(), unitId, impressionData.getPlacementType().name(), "reward", "", currentPlacement);
    }

    @Override
    public final void onAdShowFail(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        // The error received is not forwarded; the listener always gets a new SHOWING_FAIL error,
        // and the showing flag is cleared.
        FairBidAdapter.setAdShowing(this.adapter, false);
        AdEventListener2 showListener = this.listener;
        String name = FairBidAdapter.getAdNetwork(this.adapter);
        String placement = this.placementId;
        IKSdkBaseLoadedAd ad = this.loadedAd;
        showListener.onAdShowFailed(name, placement, "show__" + (ad != null ? ad.getAdPriority() : 0), new IKAdError(IKSdkErrorCode.SHOWING_FAIL));
        FairBidAdapter.logMessage(this.adapter, "showAd onAdDisplayed error ");
    }

    @Override
    public final void onAdDisplayed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        FairBidAdapter.setAdShowing(this.adapter, true);
        FairBidAdapter.logMessage(this.adapter, "onAdDisplayed");
        AdEventListener2 showListener = this.listener;
        String name = FairBidAdapter.getAdNetwork(this.adapter);
        String placement = this.placementId;
        IKSdkBaseLoadedAd ad = this.loadedAd;
        // Unlike onAdHidden, a missing loaded ad yields the tag show__null here, while the numeric
        // priority passed alongside falls back to 0.
        String showTag = "show__" + String.valueOf(ad != null ? Integer.valueOf(ad.getAdPriority()) : null);
        IKSdkBaseLoadedAd priorityAd = this.loadedAd;
        int adPriority = priorityAd != null ? priorityAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd uuidAd = this.loadedAd;
        String uuid = uuidAd != null ? uuidAd.getUuid() : null;
        if (uuid == null) {
            uuid = "";
        }
        showListener.onAdShowed(name, placement, showTag, adPriority, uuid);
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        FairBidAdapter.logMessage(this.adapter, "showAdOnAdClicked");
        AdEventListener2 showListener = this.listener;
        String name = FairBidAdapter.getAdNetwork(this.adapter);
        String placement = this.placementId;
        IKSdkBaseLoadedAd ad = this.loadedAd;
        // Same tag rule as onAdDisplayed: show__ plus the priority, or show__null without a loaded
        // ad.
        String showTag = "show__" + String.valueOf(ad != null ? Integer.valueOf(ad.getAdPriority()) : null);
        IKSdkBaseLoadedAd uuidAd = this.loadedAd;
        String uuid = uuidAd != null ? uuidAd.getUuid() : null;
        if (uuid == null) {
            uuid = "";
        }
        showListener.onAdClicked(name, placement, showTag, uuid);
    }

    @Override
    public final void onUserRewarded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        AdEventListener2 showListener = this.listener;
        // Reward events use the adapter's adNetworkName field directly and an empty tag, like the
        // impression in onPaidEvent.
        String networkName = this.adapter.adNetworkName;
        String placement = this.placementId;
        IKSdkBaseLoadedAd ad = this.loadedAd;
        String uuid = ad != null ? ad.getUuid() : null;
        if (uuid == null) {
            uuid = "";
        }
        showListener.onAdRewarded(networkName, placement, "", uuid);
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        // Impressions are reported from onPaidEvent instead; this callback only checks its
        // argument.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
