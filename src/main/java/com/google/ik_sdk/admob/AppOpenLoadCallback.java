/*
 * Receives the outcome of one app-open ad load and forwards it once to the AdLoadCallback held in
 * a shared Ref.ObjectRef. On success it first wraps the AppOpenAd through the adapter's
 * createLoadedAd and stores the result in a second shared ref, so other code holding that ref can
 * reach the loaded ad. On failure it wraps the LoadAdError in an IKAdError. Both paths log, then
 * notify with the adapter and the same key.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdMobAdapter2 this$0;
    public final Ref.ObjectRef $callbackRef;
    public final String $key;
    public final Ref.ObjectRef $loadedAdRef;
    public final int $adFormat;
    public final IKAdUnitDto $request;
    public final CoroutineScope $scope;

    public AppOpenLoadCallback(AdMobAdapter2 appOpenAdLoader, Ref.ObjectRef jobHolder, String str, Ref.ObjectRef jobHolder2, int i, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        super();
        this.this$0 = appOpenAdLoader;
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
        AdMobAdapter2.logEventFor(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.$callbackRef.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(this.this$0, new IKAdError(loadAdError), this.$key);
        }
        // Clearing the ref after notifying means any later callback on this object finds null and
        // reports nothing, so the listener hears at most one result per load.
        this.$callbackRef.element = null;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "p0");
        super.onAdLoaded(appOpenAd);
        this.this$0.logEvent("loadCoreAd onAdLoaded");
        // The loaded ad is stored before the listener runs, so the listener and any other reader
        // of the ref see the same object.
        this.$loadedAdRef.element = this.this$0.createLoadedAd(this.$adFormat, appOpenAd, this.$request);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.$callbackRef.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$loadedAdRef.element, this.$key);
        }
        this.$callbackRef.element = null;
    }
}
