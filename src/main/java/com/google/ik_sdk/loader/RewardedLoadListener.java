/*
 * Rewarded load callback that passes the result of one load to an AdLoadCallback held in a shared
 * Ref. On success it builds a loaded-ad object through the owner and stores it in another shared
 * Ref. It then reports the result with the ad unit id and scope. On failure it logs and reports an
 * IKAdError. Either way it clears the listener Ref afterwards.
 */
package com.google.ik_sdk.loader;

import com.google.ik_sdk.admanager.AdManagerRewardedLoader;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final AdManagerRewardedLoader owner;
    /**
     * Holds the AdLoadCallback; it is read when the result arrives, so whatever it holds then is
     * notified, and null means nobody is.
     */
    public final Ref.ObjectRef listenerRef;
    public final String adUnitId;
    /**
     * Receives the created loaded ad, so holders of the same Ref can read it after onAdLoaded.
     */
    public final Ref.ObjectRef adRef;
    /**
     * Passed unchanged to createLoadedAd.
     */
    public final int index;
    public final IKAdUnitDto adUnitDto;
    public final CoroutineScope scope;

    public RewardedLoadListener(AdManagerRewardedLoader owner, Ref.ObjectRef listenerRef, String adUnitId, Ref.ObjectRef adRef, int index, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.owner = owner;
        this.listenerRef = listenerRef;
        this.adUnitId = adUnitId;
        this.adRef = adRef;
        this.index = index;
        this.adUnitDto = iKAdUnitDto;
        this.scope = coroutineScope;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNull(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        AdManagerRewardedLoader.logMessage(this.owner, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.listenerRef.element;
        if (adLoadCallback != null) {
            // The error is wrapped in IKAdError before it reaches the SDK callback, and it is
            // reported with the ad unit id that was requested.
            adLoadCallback.onAdLoadFail(this.owner, new IKAdError(loadAdError), this.adUnitId);
        }
        // Clearing the Ref means any later callback finds null and notifies nobody, so the
        // listener hears at most one result through this Ref.
        this.listenerRef.element = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNull(rewardedAd, "p0");
        super.onAdLoaded(rewardedAd);
        this.owner.log("loadCoreAd onAdLoaded");
        // The ad is stored in the shared Ref before the callback runs, so the callback and other
        // holders of adRef see the same object.
        this.adRef.element = this.owner.createLoadedAd(this.index, rewardedAd, this.adUnitDto);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.listenerRef.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(this.owner, this.scope, (IKSdkBaseLoadedAd) this.adRef.element, this.adUnitId);
        }
        // The same clearing as on failure, so a success and a failure cannot both reach the
        // listener.
        this.listenerRef.element = null;
    }
}
