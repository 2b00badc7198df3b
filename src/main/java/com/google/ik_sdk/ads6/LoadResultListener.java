/*
 * Passes a native ad load result to a shared load callback. On success it wraps the NativeAdHolder
 * into a loaded ad through AdLoader3, stores it in adHolder and hands it to the callback held in
 * callbackHolder. On failure it hands over the error. Both holders are Ref.ObjectRef objects
 * shared with the code that built this listener.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadCallback3;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class LoadResultListener implements AdLoadCallback3 {
    public final Ref.ObjectRef adHolder;
    public final AdLoader3 loader;
    public final int index;
    public final IKAdUnitDto unit;
    public final Ref.ObjectRef callbackHolder;
    public final CoroutineScope scope;
    public final String placement;

    public LoadResultListener(Ref.ObjectRef f1, AdLoader3 o, int i, IKAdUnitDto dto, Ref.ObjectRef f2, CoroutineScope scope, String s) {
        this.adHolder = f1;
        this.loader = o;
        this.index = i;
        this.unit = dto;
        this.callbackHolder = f2;
        this.scope = scope;
        this.placement = s;
    }

    @Override
    public final void onLoaded(Object obj) {
        NativeAdHolder n = (NativeAdHolder) obj;
        // The cast comes first, so a null result gets past it and is rejected by this check.
        Intrinsics.checkNotNullParameter(n, "result");
        // The index and unit given at construction tell createLoadedAd where this result belongs.
        // adHolder is written even after the callback has been used.
        this.adHolder.element = this.loader.createLoadedAd(this.index, n, this.unit);
        AdLoadCallback callback = (AdLoadCallback) this.callbackHolder.element;
        if (callback != null) {
            callback.onAdLoaded(this.loader, this.scope, (IKSdkBaseLoadedAd) this.adHolder.element, this.placement);
        }
        // Nulling the holder limits delivery to one result: any later onLoaded or onFailed finds
        // no callback.
        this.callbackHolder.element = null;
    }

    @Override
    public final void onFailed(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadCallback callback = (AdLoadCallback) this.callbackHolder.element;
        if (callback != null) {
            callback.onAdLoadFail(this.loader, error, this.placement);
        }
        this.callbackHolder.element = null;
    }
}
