/*
 * Holds the state of a suspended BannerController.loadAdUnit call and resumes it. On resumption,
 * invokeSuspend records the value the coroutine resumed with, marks the frame, and calls
 * loadAdUnit again with this object as its continuation.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import kotlin.coroutines.Continuation;

public final class BackupLoadAdContinuation extends ContinuationImpl {
    public Object result;
    public final BannerController owner;
    public int state;

    public BackupLoadAdContinuation(BannerController bannerController, Continuation continuation) {
        super(continuation);
        this.owner = bannerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        // Every argument except the continuation is null, so this call carries no ad-unit data of
        // its own.
        return this.owner.loadAdUnit((String) null, (IKWidgetAdViewCore) null, (String) null, (IKAdUnitDto) null, (AdEventListener2) null, (AdShowListener) null, (Continuation) this);
    }
}
