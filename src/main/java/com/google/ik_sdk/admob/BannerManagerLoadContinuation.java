/*
 * Keeps the suspended state of the native adapter's loadCoreAdImpl across suspension points. Typed
 * fields hold the scope, context, ad unit, ids, listener, key, ad format and progress label.
 */
package com.google.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BannerManagerLoadContinuation extends ContinuationImpl {
    public AdMobNativeAdapter owner;
    public CoroutineScope scope;
    public Context context;
    public IKAdUnitDto adUnit;
    public String adUnitId;
    public AdLoadListener listener;
    public String key;
    public int adFormat;
    public Object suspendResult;
    public int label;
    public final AdMobNativeAdapter loader;

    public BannerManagerLoadContinuation(AdMobNativeAdapter adMobNativeAdapter, Continuation continuation) {
        super(continuation);
        this.loader = adMobNativeAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the sign bit of label marks a resumption before the static loadCoreAdImpl is
        // re-entered with the loader and with this object as its last argument.
        this.label |= Integer.MIN_VALUE;
        return AdMobNativeAdapter.loadCoreAdImpl(this.loader, null, null, null, null, 0, false, null, this);
    }
}
