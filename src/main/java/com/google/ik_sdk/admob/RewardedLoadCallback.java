/*
 * Bridges the Google Mobile Ads rewarded load callback to an AdLoadCallback. A failure is logged
 * and reported as an IKAdError. A success is wrapped by the loader's createLoadedAd, stored in the
 * shared adRef and reported together with the scope. Both paths then clear the shared listener
 * reference, so any later callback through this object finds it null and notifies no one.
 */
package com.google.ik_sdk.admob;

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

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final String adUnitId;
    public final int adFormat;
    public final Ref.ObjectRef adRef;
    public final CoroutineScope scope;
    public final Ref.ObjectRef listenerRef;
    public final AdMobRewardedLoader loader;
    public final IKAdUnitDto adUnit;

    /**
     * The listener reference is the second argument and the ad reference the fourth; swapping them
     * would put the loaded ad into the listener slot.
     */
    public RewardedLoadCallback(AdMobRewardedLoader adMobRewardedLoaderVar, Ref.ObjectRef ref, String str, Ref.ObjectRef ref2, int i, IKAdUnitDto iKAdUnitDtoVar, CoroutineScope coroutineScope) {
        super();
        this.loader = adMobRewardedLoaderVar;
        this.listenerRef = ref;
        this.adUnitId = str;
        this.adRef = ref2;
        this.adFormat = i;
        this.adUnit = iKAdUnitDtoVar;
        this.scope = coroutineScope;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        AdMobRewardedLoader.forwardString(this.loader, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        // The listener may already be null, so the failure is only logged in that case.
        AdLoadCallback callback = (AdLoadCallback) this.listenerRef.element;
        if (callback != null) {
            callback.onAdLoadFail(this.loader, new IKAdError(loadAdError), this.adUnitId);
        }
        this.listenerRef.element = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "p0");
        super.onAdLoaded(rewardedAd);
        this.loader.logMessage("loadCoreAd onAdLoaded");
        // The wrapper is stored before notifying, so the listener and every holder of adRef see
        // the same loaded object.
        this.adRef.element = this.loader.createLoadedAd(this.adFormat, rewardedAd, this.adUnit);
        AdLoadCallback callback = (AdLoadCallback) this.listenerRef.element;
        if (callback != null) {
            callback.onAdLoaded(this.loader, this.scope, (IKSdkBaseLoadedAd) this.adRef.element, this.adUnitId);
        }
        this.listenerRef.element = null;
    }
}
