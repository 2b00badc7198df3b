/*
 * Passes the result of a MaxAdView load back to a one-shot AdLoadCallback. Two Ref.ObjectRef
 * holders are shared with the code that creates this object: one receives the wrapped loaded ad,
 * the other holds the callback to notify. On success or failure the held callback, if any, is
 * called and the holder is then cleared. A later result from the same load finds null there and is
 * not delivered twice.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.ads.MaxAdView;
import com.google.ik_sdk.banner.AdLoader2;
import com.google.ik_sdk.listener.AdLoadCallback3;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class AppLovinLoadCallback implements AdLoadCallback3 {
    public final AdLoader2 adLoader;
    public final int adType;
    public final CoroutineScope scope;
    public final Ref.ObjectRef loadedAdHolder;
    public final IKAdUnitDto adUnit;
    public final String placementId;
    public final Ref.ObjectRef callbackHolder;

    public AppLovinLoadCallback(Ref.ObjectRef holder, AdLoader2 loader, int type, IKAdUnitDto unit,
                                Ref.ObjectRef callbackHolder, CoroutineScope scope, String placementId) {
        this.loadedAdHolder = holder;
        this.adLoader = loader;
        this.adType = type;
        this.adUnit = unit;
        this.callbackHolder = callbackHolder;
        this.scope = scope;
        this.placementId = placementId;
    }

    @Override
    public void onLoaded(Object result) {
        // A result that is not a MaxAdView throws ClassCastException here, before the null check
        // runs.
        MaxAdView maxAdView = (MaxAdView) result;
        Intrinsics.checkNotNullParameter(maxAdView, "result");
        // The wrapped ad goes into the shared holder before the callback runs, so the creator can
        // also read it afterwards.
        this.loadedAdHolder.element = this.adLoader.createLoadedAd(this.adType, maxAdView, this.adUnit);
        AdLoadCallback callback = (AdLoadCallback) this.callbackHolder.element;
        if (callback != null) {
            callback.onAdLoaded(this.adLoader, this.scope, (IKSdkBaseLoadedAd) this.loadedAdHolder.element, this.placementId);
        }
        // Clearing the holder makes delivery one-shot. A second onLoaded or onFailed call sees
        // null and skips the callback.
        this.callbackHolder.element = null;
    }

    @Override
    public void onFailed(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLoadCallback callback = (AdLoadCallback) this.callbackHolder.element;
        if (callback != null) {
            callback.onAdLoadFail(this.adLoader, iKAdError, this.placementId);
        }
        this.callbackHolder.element = null;
    }
}
