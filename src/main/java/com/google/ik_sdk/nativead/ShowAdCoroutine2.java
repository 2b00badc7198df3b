/*
 * Runs a coroutine body that checks the ad held by an AdObject before NativeAdShower shows it. It
 * unwraps the stored IKSdkBaseLoadedAd and the NativeAd inside it. If either is missing,
 * NOT_VALID_ADS_TO_SHOW goes to the event listener, with the network name, screen and ad unit, and
 * then to the show listener. Otherwise the wrapper, views and listeners go to showNativeAd.
 */
package com.google.ik_sdk.nativead;

import ad.widget.show.AdObject;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $adUnit;
    public final AdObject $adSource;
    public final IkmWidgetAdLayout $adLayout;
    public final IKWidgetAdViewCore $adView;
    public final AdEventListener2 $adsListener;
    public final AdShowListener $showAdListener;
    public final String $screen;
    /**
     * The shower that provides logging, the network name and the final show step.
     */
    public final NativeAdShower this$0;

    public ShowAdCoroutine2(
            NativeAdShower controller,
            AdObject adSource,
            AdEventListener2 adsListener, String screen, String adUnit, AdShowListener showAdListener,
            IkmWidgetAdLayout adLayout, IKWidgetAdViewCore adView, Continuation $completion) {
        super(2, $completion);
        this.this$0 = controller;
        this.$adSource = adSource;
        this.$adsListener = adsListener;
        this.$screen = screen;
        this.$adUnit = adUnit;
        this.$showAdListener = showAdListener;
        this.$adLayout = adLayout;
        this.$adView = adView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every captured value is copied into a fresh instance bound to the given completion. The
        // value argument is not used.
        return new ShowAdCoroutine2(
                this.this$0, this.$adSource, this.$adsListener, this.$screen, this.$adUnit,
                this.$showAdListener, this.$adLayout, this.$adView, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowAdCoroutine2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure carried in the resume value is rethrown. The body never suspends, so it
        // finishes in one pass.
        ResultKt.throwOnFailure($result);
        this.this$0.log("showAd pre show");
        Object loaded = this.$adSource.getAd();
        // A stored value of any other type counts as no ad and takes the failure branch.
        IKSdkBaseLoadedAd obj = loaded instanceof IKSdkBaseLoadedAd ? (IKSdkBaseLoadedAd) loaded : null;
        // A wrapper whose loaded ad is null also ends in the failure branch.
        NativeAd ad = obj != null ? (NativeAd) obj.getLoadedAd() : null;
        if (ad == null) {
            this.this$0.log("showAd pre not valid Ad,loadS 1");
            IKSdkErrorCode code = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW;
            // The event listener is told first. Each listener gets its own IKAdError built from
            // the same code.
            this.$adsListener.onAdShowFailed(
                    this.this$0.getNetworkName(), this.$screen, this.$adUnit,
                    new IKAdError(code));
            // This listener is called with no null check, so callers must pass a non-null one.
            this.$showAdListener.onAdShowFail(new IKAdError(code));
            // Returning here means showNativeAd is never reached without a NativeAd.
            return Unit.INSTANCE;
        }
        // The wrapper obj, not the unwrapped NativeAd, is passed on, so showNativeAd gets the ad
        // along with its SDK metadata.
        this.this$0.showNativeAd(
                obj, this.$adsListener, this.$adUnit, this.$screen, this.$adLayout, this.$adView,
                this.$showAdListener);
        return Unit.INSTANCE;
    }
}
