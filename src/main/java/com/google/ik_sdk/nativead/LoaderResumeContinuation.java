/*
 * Suspension frame for AdLoaderManager.loadAdUnit that keeps only the resume value and the state
 * label; on resume it calls loadAdUnit again with this frame as its continuation.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdEventListener2;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlin.coroutines.Continuation;

public final class LoaderResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdLoaderManager manager;

    public LoaderResumeContinuation(AdLoaderManager adLoaderManager, Continuation continuation) {
        super(continuation);
        this.manager = adLoaderManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null, and the explicit casts fix which loadAdUnit signature
        // those nulls match; the last argument is this frame.
        return this.manager.loadAdUnit((String) null, (IKWidgetAdViewCore) null, (IkmWidgetAdLayout) null, (String) null, (IKAdUnitDto) null, (AdEventListener2) null, (DelegatingAdShowListener) null, (Continuation) this);
    }
}
