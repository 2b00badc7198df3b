/*
 * Relays AdEventListener3 events to a CustomInterstitialListener by posting each notification to
 * the given Handler, so the listener runs on that handler's thread. On dismiss it also stamps the
 * ad manager's lastShowTime with the current time on the calling thread. The static notify methods
 * are the posted bodies, and each re-checks its captured arguments for null.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import android.os.Handler;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class MainThreadAdListener implements AdEventListener3 {
    /**
     * Shared ad manager; this listener only writes its lastShowTime field, and only on dismiss.
     */
    public final AdLoader2 adManager;
    public final Handler handler;
    public final CustomInterstitialListener sdkAdListener;

    public MainThreadAdListener(Handler handler, CustomInterstitialListener customInterstitialListener, AdLoader2 adsManager) {
        this.handler = handler;
        this.sdkAdListener = customInterstitialListener;
        this.adManager = adsManager;
    }

    /**
     * Posted body for dismiss. It runs later on the handler's thread, not inside onAdDismiss.
     */
    public static final void notifyDismiss(CustomInterstitialListener customInterstitialListener) {
        Intrinsics.checkNotNullParameter(customInterstitialListener, "$sdkAdListener");
        customInterstitialListener.onAdsDismiss();
    }

    public static final void notifyShowed(CustomInterstitialListener customInterstitialListener) {
        Intrinsics.checkNotNullParameter(customInterstitialListener, "$sdkAdListener");
        customInterstitialListener.onAdsShowed();
    }

    public static final void notifyShowFail(CustomInterstitialListener customInterstitialListener, IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(customInterstitialListener, "$sdkAdListener");
        Intrinsics.checkNotNullParameter(iKAdError, "$error");
        customInterstitialListener.onAdsShowFail(iKAdError);
    }

    @Override
    public final Object onAdShowedSuspend(int i, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdDismiss() {
        // post only queues the callback, so the listener may hear of the dismiss before or after
        // lastShowTime is written below.
        this.handler.post(() -> notifyDismiss(this.sdkAdListener));
        AdLoader2 adsManager = this.adManager;
        // Any Throwable from the timestamp write is caught and dropped, so dismiss handling cannot
        // fail here.
        try {
            Result.Companion companion = Result.Companion;
            adsManager.lastShowTime = System.currentTimeMillis();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // The error is captured by the posted lambda and checked for null again inside
        // notifyShowFail.
        this.handler.post(() -> notifyShowFail(this.sdkAdListener, iKAdError));
    }

    @Override
    public final void onAdShowed(int i) {
        // The show index is not passed on.
        this.handler.post(() -> notifyShowed(this.sdkAdListener));
    }
}
