/*
 * Keeps the locals of loadBanner alive across suspensions, so a banner load can continue with the
 * same ad unit, listeners, views and start time after each awaited step.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.ads.AdView;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlin.coroutines.Continuation;

/**
 * Coroutine state of {@link AdMobAdapter2#loadBanner}, kept between suspensions.
 */
public final class BannerLoadContinuation2 extends ContinuationImpl {
    public IKAdUnitDto adUnit;
    public String adUnitId;
    public String adFormat;
    public String adNetwork;
    public com.google.ik_sdk.listener.AdShowListener listener;
    public com.google.ik_sdk.listener.AdEventListener2 tracker;
    public long startTime;
    public final AdMobAdapter2 owner;
    public Object result;
    public AdMobAdapter2 loader;
    public int state;
    public IKSdkProdWidgetDetailDto widgetDetail;
    public AdView adView;
    public IKWidgetAdViewCore widgetView;
    public AdView collapsedAdView;

    public BannerLoadContinuation2(AdMobAdapter2 adMobAdapter2, Continuation continuation) {
        super(continuation);
        this.owner = adMobAdapter2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state marks the call as a resume rather than a fresh start.
        this.state |= Integer.MIN_VALUE;
        // All seven data arguments are passed as null, so every value the load needs to go on must
        // come from the fields stored in this object.
        return AdMobAdapter2.loadBanner(this.owner, null, null, null, null, null, null, null, this);
    }
}
