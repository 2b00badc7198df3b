/*
 * Holds the suspended state of NativeAdController.showAdOnLayout, keeping the ad, container,
 * screen, event identifiers and any error across a suspension. invokeSuspend re-enters that static
 * method with the controller captured at construction and with this frame.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.widget.FrameLayout;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class AdLoadStateContinuation extends ContinuationImpl {
    public Object ad;
    public Object adNetworkName;
    public FrameLayout container;
    public Object screen;
    public Object scriptName;
    public Object adUUID;
    public IKAdError error;
    public Object result;
    public int resumeLabel;
    public final NativeAdController loader;

    public AdLoadStateContinuation(NativeAdController k, Continuation continuation) {
        super(continuation);
        this.loader = k;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tags the label as a resumption before showAdOnLayout is re-entered.
        this.resumeLabel |= Integer.MIN_VALUE;
        return NativeAdController.showAdOnLayout(this.loader, null, null, null, null, null, null, this);
    }
}
