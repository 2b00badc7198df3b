/*
 * Receives the outcome of one interstitial load and forwards it once to the AdLoadCallback held in
 * a shared ref, along with the loader and key. A loaded InterstitialAd is wrapped by the loader's
 * createLoadedAd with the ad format and ad unit, then stored in a second shared ref. A LoadAdError
 * becomes an IKAdError. Each path logs first and ends by clearing the callback ref.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdLoader this$0;
    public final Ref.ObjectRef $callbackRef;
    public final String $key;
    public final Ref.ObjectRef $loadedAdRef;
    public final int $adFormat;
    public final IKAdUnitDto $request;
    public final CoroutineScope $scope;

    public InterstitialLoadCallback(InterstitialAdLoader interstitialAdLoader, Ref.ObjectRef jobHolder, String str, Ref.ObjectRef jobHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        super();
        this.this$0 = interstitialAdLoader;
        this.$callbackRef = jobHolder;
        this.$key = str;
        this.$loadedAdRef = jobHolder2;
        this.$adFormat = i;
        this.$request = iKAdUnitDto;
        this.$scope = coroutineScope;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        InterstitialAdLoader.logEventFor(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.$callbackRef.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(this.this$0, new IKAdError(loadAdError), this.$key);
        }
        // With the ref cleared, a second failure or success callback on this object finds null and
        // notifies nobody, so the listener gets one result per load.
        this.$callbackRef.element = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "p0");
        super.onAdLoaded(interstitialAd);
        this.this$0.logEvent("loadCoreAd onAdLoaded");
        // The wrapped ad is stored before notifying, so the value passed to the listener is the
        // one left in the ref for other holders.
        this.$loadedAdRef.element = this.this$0.createLoadedAd(this.$adFormat, interstitialAd, this.$request);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.$callbackRef.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$loadedAdRef.element, this.$key);
        }
        this.$callbackRef.element = null;
    }
}
