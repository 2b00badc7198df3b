/*
 * Carries the resume state of NativeAdController.requestAd: the label, the delivered result, and
 * fields for the listeners, ad unit id, view, layout and network, which hold values between
 * resumes. invokeSuspend records the result, flags the label and re-enters requestAd with this
 * object.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

public final class ShowAdNetworkContinuation extends ContinuationImpl {
    public Object savedState;
    public int label;
    public Object result;
    /**
     * Fixed at construction; it is the controller passed back to requestAd on every resume.
     */
    public final NativeAdController owner;
    public CompletableDeferred deferred;
    public NativeAdController2 controller;
    public AdShowListener showAdListener;
    public AdEventListener2 eventListener;
    public String adUnitId;
    public IKWidgetAdViewCore adViewCore;
    public IkmWidgetAdLayout adLayout;
    public AdNetwork networkInfo;

    public ShowAdNetworkContinuation(NativeAdController nativeAdController, Continuation continuation) {
        super(continuation);
        this.owner = nativeAdController;
    }

    @Override // ad.widget.show.ContinuationBase
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the label so the suspend function resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Only owner and this continuation are passed; the seven other arguments are null on this
        // path.
        return NativeAdController.requestAd(this.owner, null, null, null, null, null, null, null, this);
    }
}
