/*
 * Runs in a coroutine and takes one cached ad from the NativeFullAd controller. It either hands
 * that ad, with the captured layout, view and listeners, to the controller's showNativeAd, or
 * reports NOT_VALID_ADS_TO_SHOW to the show listener. Every value is captured once at
 * construction. create copies the values into a new instance for each start, and invoke calls
 * create before invokeSuspend. The body never suspends, so the whole decision finishes in one
 * step.
 */
package com.google.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of NativeFullAd.loadNativeAd: takes the best cached native ad of the controller
 * and shows it in the layout, or tells the show listener that no ad is ready.
 */
public final class NativeFullAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The controller whose cache is read and whose log and showNativeAd are used.
     */
    public final NativeFullAd this$0;
    public final AdEventListener2 $adsListener;
    public final String $scriptName;
    public final String $screen;
    public final IkmWidgetAdLayout $adLayout;
    public final IKWidgetAdViewCore $adView;
    /**
     * Hears the failure when no ad is cached; otherwise it goes on to showNativeAd.
     */
    public final AdShowListener $showAdListener;

    public NativeFullAdCoroutine(NativeFullAd controller, AdEventListener2 adsListener, String scriptName, String screen,
            IkmWidgetAdLayout adLayout, IKWidgetAdViewCore adView, AdShowListener showAdListener, Continuation $completion) {
        // The 2 is the arity: a scope and a continuation, matching Function2.
        super(2, $completion);
        this.this$0 = controller;
        this.$adsListener = adsListener;
        this.$scriptName = scriptName;
        this.$screen = screen;
        this.$adLayout = adLayout;
        this.$adView = adView;
        this.$showAdListener = showAdListener;
    }

    /**
     * The incoming value is ignored. Each start gets a fresh instance holding the same captured
     * values and the new completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NativeFullAdCoroutine(this.this$0, this.$adsListener, this.$scriptName, this.$screen,
                this.$adLayout, this.$adView, this.$showAdListener, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a CoroutineScope, or a p2 that is not a Continuation, throws
        // ClassCastException here.
        return ((NativeFullAdCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result is a failure. The Unit passed by invoke goes through.
        ResultKt.throwOnFailure($result);
        // The ad taken leaves the cache, so it is shown once.
        IKSdkBaseLoadedAd adReady = this.this$0.loadAd(8);
        // A missing wrapper and a wrapper with no loaded ad both count as nothing to show.
        if (adReady == null || adReady.getLoadedAd() == null) {
            this.this$0.log("showAd no cached ad");
            // Only the show listener hears this; adsListener gets no event for the missing ad.
            this.$showAdListener.onAdShowFail(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW));
            return Unit.INSTANCE;
        }
        this.this$0.log("showAd cache");
        // From here the outcome and every listener call belong to showNativeAd.
        this.this$0.showNativeAd(adReady, this.$adsListener, this.$scriptName, this.$screen, this.$adLayout,
                this.$adView, this.$showAdListener);
        // Returning Unit rather than the suspended marker completes the coroutine right away.
        return Unit.INSTANCE;
    }
}
