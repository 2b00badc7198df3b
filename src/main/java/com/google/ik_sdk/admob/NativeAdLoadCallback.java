/*
 * Connects the outcome of a native ad load to the loader's AdLoadCallback. On success the NativeAd
 * is wrapped by buildLoadedAd with the given priority and ad unit, the wrapper is kept in
 * resultHolder, and the callback receives it with the scope and ad unit id. On failure the
 * callback receives the error unchanged. Either way callbackHolder is emptied afterwards, so only
 * the first outcome reaches the callback.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoadCallback implements com.google.ik_sdk.listener.AdLoadCallback3 {
    public final Ref.ObjectRef resultHolder;
    public final AdMobNativeAdapter owner;
    public final int priority;
    public final IKAdUnitDto adUnit;
    public final Ref.ObjectRef callbackHolder;
    public final CoroutineScope scope;
    public final String adUnitId;

    public NativeAdLoadCallback(Ref.ObjectRef resultHolder, AdMobNativeAdapter owner, int priority, IKAdUnitDto adUnit, Ref.ObjectRef callbackHolder, CoroutineScope scope, String adUnitId) {
        this.resultHolder = resultHolder;
        this.owner = owner;
        this.priority = priority;
        this.adUnit = adUnit;
        this.callbackHolder = callbackHolder;
        this.scope = scope;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onLoaded(Object result) {
        // The result must be a non-null NativeAd.
        Intrinsics.checkNotNullParameter((NativeAd) result, "result");
        // The wrapper is stored before the callback runs, so it stays in resultHolder even when no
        // callback is left to notify.
        this.resultHolder.element = this.owner.buildLoadedAd(this.priority, (NativeAd) result, this.adUnit);
        AdLoadCallback callback = (AdLoadCallback) this.callbackHolder.element;
        if (callback != null) {
            callback.onAdLoaded(this.owner, this.scope, (IKSdkBaseLoadedAd) this.resultHolder.element, this.adUnitId);
        }
        // With the holder nulled, a second onLoaded would still overwrite resultHolder but report
        // nothing.
        this.callbackHolder.element = null;
    }

    @Override
    public void onFailed(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadCallback callback = (AdLoadCallback) this.callbackHolder.element;
        if (callback != null) {
            callback.onAdLoadFail(this.owner, error, this.adUnitId);
        }
        this.callbackHolder.element = null;
    }
}
