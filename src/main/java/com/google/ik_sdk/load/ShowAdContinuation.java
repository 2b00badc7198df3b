/*
 * Keeps the suspended state of AdManager.showAd, with fields for the activity, screen, error,
 * callback and result. invokeSuspend stores the result, sets label's sign bit to signal
 * resumption, and re-enters showAd.
 */
package com.google.ik_sdk.load;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code AdManager.showAd}.
 */
public final class ShowAdContinuation extends ContinuationImpl {

    public final AdManager controller;
    public Object result;
    public Activity activity;
    public int label;
    public String screen;
    public IKAdError error;
    public AdShowCallback listener;
    public AdManager flowRef;

    public ShowAdContinuation(AdManager controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All four arguments are null on re-entry; only this continuation object is carried
        // through.
        return this.controller.showAd(null, null, null, null, this);
    }
}
