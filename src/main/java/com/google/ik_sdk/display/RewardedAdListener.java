/*
 * Bridges FairBid rewarded-ad callbacks for one load request into the SDK's loading and show flow,
 * mirroring the interstitial bridge but bound to a FairBidAdapter. On availability the loaded ad
 * is built into the shared holder and reported through the callback in callbackHolder.
 * Availability and unavailability both then clear callbackHolder, so at most the first of them
 * reaches a callback. Click, completion, hide, show and show-failure callbacks forward to the
 * listener of the ad in holder, and are dropped while holder is empty.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedAdListener implements RewardedListener {

    /**
     * Adapter that builds the loaded ad, receives the load result and names the network in
     * forwarded events.
     */
    public final FairBidAdapter adapter;
    /**
     * Filled on availability and read by each show-time callback.
     */
    public final Ref.ObjectRef holder;
    public final int slot;
    public final IKAdUnitDto adUnit;
    /**
     * Pending load callback; nulled after the first availability or unavailability.
     */
    public final Ref.ObjectRef callbackHolder;
    public final CoroutineScope scope;
    public final String requestId;

    public RewardedAdListener(FairBidAdapter adapter, Ref.ObjectRef holder, int slot, IKAdUnitDto adUnit, Ref.ObjectRef callbackHolder, CoroutineScope scope, String requestId) {
        this.adapter = adapter;
        this.holder = holder;
        this.slot = slot;
        this.adUnit = adUnit;
        this.callbackHolder = callbackHolder;
        this.scope = scope;
        this.requestId = requestId;
    }

    @Override
    public final void onAvailable(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        FairBidAdapter fairBidAdapter = this.adapter;
        fairBidAdapter.log("loadCoreAd onAdLoaded");
        Integer adPriority = this.adUnit.getAdPriority();
        // The priority defaults to 0 when the unit has none, so a unit with priority 2 yields
        // event data with 2 and one without yields 0; the placement id, 15000 and false are passed
        // as given.
        this.holder.element = fairBidAdapter.createLoadedAd(this.slot, new IKCustomEventData(Integer.valueOf(adPriority != null ? adPriority.intValue() : 0), placementId, Long.valueOf(15000L), false), this.adUnit);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.callbackHolder.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(fairBidAdapter, this.scope, (IKSdkBaseLoadedAd) this.holder.element, this.requestId);
        }
        // Nulling the callback means a later availability rebuilds the ad in holder without
        // reporting it again.
        this.callbackHolder.element = null;
    }

    @Override
    public final void onClick(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Without a built ad or an attached listener, the click is dropped.
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (loadedAd != null) {
            AdEventListener listener = loadedAd.getListener();
            if (listener != null) {
                listener.onAdClicked(this.adapter.adNetworkName);
            }
        }
    }

    @Override
    public final void onCompletion(String placementId, boolean z) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Every completion is forwarded as a reward; the boolean argument is not consulted.
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (loadedAd != null) {
            AdEventListener listener = loadedAd.getListener();
            if (listener != null) {
                listener.onUserRewarded(this.adapter.adNetworkName);
            }
        }
    }

    @Override
    public final void onHide(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (loadedAd != null) {
            AdEventListener listener = loadedAd.getListener();
            if (listener != null) {
                listener.onAdHidden(this.adapter.adNetworkName);
            }
        }
    }

    @Override
    public final void onRequestStart(String placementId, String requestId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Request start needs no action beyond the null checks.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }

    @Override
    public final void onShow(String placementId, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
        // Display is forwarded before the paid event, and each step reads holder and checks its
        // listener separately.
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (loadedAd != null) {
            AdEventListener listener = loadedAd.getListener();
            if (listener != null) {
                listener.onAdDisplayed(this.adapter.adNetworkName);
            }
        }
        IKSdkBaseLoadedAd shownAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (shownAd != null) {
            AdEventListener paidListener = shownAd.getListener();
            if (paidListener != null) {
                paidListener.onPaidEvent(impressionData);
            }
        }
    }

    @Override
    public final void onShowFailure(String placementId, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
        // The impression data is not used; the listener gets a new SHOWING_FAIL error.
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (loadedAd != null) {
            AdEventListener listener = loadedAd.getListener();
            if (listener != null) {
                listener.onAdShowFail(this.adapter.adNetworkName, new IKAdError(IKSdkErrorCode.SHOWING_FAIL));
            }
        }
    }

    @Override
    public final void onUnavailable(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // A failed load reports NO_AD_FROM_SERVER to the adapter's callback and leaves holder
        // unchanged.
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.callbackHolder.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(this.adapter, new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), this.requestId);
        }
        this.callbackHolder.element = null;
    }
}
