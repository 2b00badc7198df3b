/*
 * Passes a banner load result to a shared load callback. On success it wraps the MaxAdView into a
 * loaded ad through the AdLoaderFallback, stores it in adHolder and hands it to the callback held
 * in callbackHolder. On failure it hands over the error instead. Both holders are Ref.ObjectRef
 * objects shared with the code that built this listener, so that code sees every write.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.ads.MaxAdView;
import com.google.ik_sdk.listener.AdLoadCallback3;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadListener implements AdLoadCallback3 {
    public final Ref.ObjectRef adHolder;
    public final AdLoaderFallback creator;
    public final int index;
    public final IKAdUnitDto unit;
    public final Ref.ObjectRef callbackHolder;
    public final CoroutineScope scope;
    public final String placement;

    public BannerLoadListener(Ref.ObjectRef f1, AdLoaderFallback p1, int i, IKAdUnitDto dto, Ref.ObjectRef f2, CoroutineScope scope, String s) {
        this.adHolder = f1;
        this.creator = p1;
        this.index = i;
        this.unit = dto;
        this.callbackHolder = f2;
        this.scope = scope;
        this.placement = s;
    }

    @Override
    public final void onLoaded(Object obj) {
        MaxAdView view = (MaxAdView) obj;
        // The cast runs first, so a null result gets past it and is rejected here.
        Intrinsics.checkNotNullParameter(view, "result");
        // adHolder is written even when the callback has already been used, so a late load still
        // updates the shared result.
        this.adHolder.element = this.creator.createLoadedAd(this.index, view, this.unit);
        AdLoadCallback callback = (AdLoadCallback) this.callbackHolder.element;
        if (callback != null) {
            callback.onAdLoaded(this.creator, this.scope, (IKSdkBaseLoadedAd) this.adHolder.element, this.placement);
        }
        // Clearing the holder makes the callback one-shot: after the first onLoaded or onFailed,
        // later results reach no callback.
        this.callbackHolder.element = null;
    }

    @Override
    public final void onFailed(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadCallback callback = (AdLoadCallback) this.callbackHolder.element;
        if (callback != null) {
            // A failure does not touch adHolder, so whatever it held before stays in place.
            callback.onAdLoadFail(this.creator, error, this.placement);
        }
        this.callbackHolder.element = null;
    }
}
