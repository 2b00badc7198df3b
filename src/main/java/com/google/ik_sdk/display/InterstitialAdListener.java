/*
 * Bridges FairBid interstitial callbacks for one load request into the SDK's loading and show
 * flow. Two shared Ref holders link the steps. On availability the loaded ad is built into holder
 * and reported through the callback in callbackHolder. Availability and unavailability both then
 * empty callbackHolder, so later availability callbacks reach no callback. Click, hide, show and
 * show-failure callbacks forward to the listener attached to the ad in holder, and do nothing
 * while no ad has been built there.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class InterstitialAdListener implements InterstitialListener {
    public final AdLoadController controller;
    /**
     * Receives the loaded ad on availability; the show-time callbacks read it.
     */
    public final Ref.ObjectRef holder;
    /**
     * Slot index handed to createLoadedAd.
     */
    public final int slot;
    public final IKAdUnitDto adUnit;
    /**
     * Holds the pending load callback; set to null once a load result has been reported.
     */
    public final Ref.ObjectRef callbackHolder;
    public final CoroutineScope scope;
    /**
     * Request id echoed back with the load result.
     */
    public final String requestId;

    public InterstitialAdListener(AdLoadController controller, Ref.ObjectRef holder, int slot, IKAdUnitDto adUnit, Ref.ObjectRef callbackHolder, CoroutineScope scope, String requestId) {
        this.controller = controller;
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
        AdLoadController adLoadController = this.controller;
        adLoadController.log("loadCoreAd onAdLoaded");
        Integer adPriority = this.adUnit.getAdPriority();
        // The event data carries the unit's priority (0 when absent), the placement id, 15000 and
        // false; the result replaces any ad already in holder.
        this.holder.element = adLoadController.createLoadedAd(this.slot, new IKCustomEventData(Integer.valueOf(adPriority != null ? adPriority.intValue() : 0), placementId, Long.valueOf(15000L), false), this.adUnit);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.callbackHolder.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(adLoadController, this.scope, (IKSdkBaseLoadedAd) this.holder.element, this.requestId);
        }
        // Emptying the holder makes the load outcome reportable once: a repeated availability
        // rebuilds the ad but reaches no callback.
        this.callbackHolder.element = null;
    }

    @Override
    public final void onClick(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Clicks on an ad that was never built are dropped silently.
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (loadedAd != null) {
            AdEventListener listener = loadedAd.getListener();
            if (listener != null) {
                listener.onAdClicked(this.controller.adNetworkName);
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
                listener.onAdHidden(this.controller.adNetworkName);
            }
        }
    }

    @Override
    public final void onRequestStart(String placementId, String requestId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Request start is ignored apart from the null checks.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }

    @Override
    public final void onShow(String placementId, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
        // Display is forwarded before the paid event, and each step reads holder again and checks
        // the listener for null.
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (loadedAd != null) {
            AdEventListener listener = loadedAd.getListener();
            if (listener != null) {
                listener.onAdDisplayed(this.controller.adNetworkName);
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
        // The impression data is dropped, and a fresh SHOWING_FAIL error is sent instead.
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.holder.element;
        if (loadedAd != null) {
            AdEventListener listener = loadedAd.getListener();
            if (listener != null) {
                listener.onAdShowFail(this.controller.adNetworkName, new IKAdError(IKSdkErrorCode.SHOWING_FAIL));
            }
        }
    }

    @Override
    public final void onUnavailable(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Unavailability reports NO_AD_FROM_SERVER and leaves holder untouched, so an ad built
        // earlier stays there.
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.callbackHolder.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(this.controller, new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), this.requestId);
        }
        this.callbackHolder.element = null;
    }
}
