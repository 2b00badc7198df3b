/*
 * Bridges a banner view's load outcome to the shared AdLoadCallback. A loaded AdView is wrapped by
 * the loader's createLoadedAd with the ad format and ad unit, stored in a shared ref, and passed
 * on with the scope and key. An error is passed on as it is. Either path clears the callback ref,
 * so only the first outcome is reported.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.google.ik_sdk.listener.ViewLoadCallback;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadCallback implements ViewLoadCallback {
    public final Ref.ObjectRef $loadedAdRef;
    public final AdMobBannerLoader this$0;
    public final int $adFormat;
    public final IKAdUnitDto $request;
    public final Ref.ObjectRef $callbackRef;
    public final CoroutineScope $scope;
    public final String $key;

    public BannerLoadCallback(Ref.ObjectRef jobHolder, AdMobBannerLoader adMobBannerLoader, int i, IKAdUnitDto iKAdUnitDto, Ref.ObjectRef jobHolder2, CoroutineScope coroutineScope, String str) {
        this.$loadedAdRef = jobHolder;
        this.this$0 = adMobBannerLoader;
        this.$adFormat = i;
        this.$request = iKAdUnitDto;
        this.$callbackRef = jobHolder2;
        this.$scope = coroutineScope;
        this.$key = str;
    }

    @Override
    public final void onLoadResult(Object obj) {
        // The result must be an AdView; any other type fails the cast before the null check runs.
        AdView adView = (AdView) obj;
        Intrinsics.checkNotNullParameter(adView, "result");
        // Storing the wrapped ad in the shared ref before notifying lets other holders of this ref
        // reach the same object the callback receives.
        this.$loadedAdRef.element = this.this$0.createLoadedAd(this.$adFormat, adView, this.$request);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.$callbackRef.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(this.this$0, this.$scope, (IKSdkBaseLoadedAd) this.$loadedAdRef.element, this.$key);
        }
        this.$callbackRef.element = null;
    }

    @Override
    public final void onLoadError(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.$callbackRef.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(this.this$0, iKAdError, this.$key);
        }
        this.$callbackRef.element = null;
    }
}
