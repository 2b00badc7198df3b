/*
 * Relays ad show events to an InterstitialAdListener2 by posting each callback onto a Handler, so
 * the listener runs on that handler's thread rather than the caller's. Show, dismiss and show-fail
 * events each go through one static notify helper, which checks the listener for null and calls
 * the matching listener method. A dismissal also stamps the ad store's lastShowTime with the
 * current wall-clock time.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdEventListener3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class AdEventForwarder implements AdEventListener3 {
    /**
     * Every listener notification is queued on this handler, so the caller returns before the
     * listener runs.
     */
    public final Handler handler;
    public final InterstitialAdListener2 sdkAdListener;
    public final AdLoader2 adStore;

    public AdEventForwarder(final Handler mainHandler, final InterstitialAdListener2 sdkAdListener,
                            final AdLoader2 adStore) {
        this.handler = mainHandler;
        this.sdkAdListener = sdkAdListener;
        this.adStore = adStore;
    }

    @Override
    public final void onAdShowed(int adCount) {
        // The ad count is not passed on; the listener only learns that a show happened.
        handler.post(() -> notifyAdsShowed(sdkAdListener));
    }

    @Override
    public final Object onAdShowedSuspend(int i, Continuation continuation) {
        // Returns Unit at once, without suspending and without notifying the listener.
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdDismiss() {
        handler.post(() -> notifyAdsDismissed(sdkAdListener));
        // The dismiss callback is only queued, so lastShowTime is set on the calling thread,
        // usually before the listener runs; any throwable here is caught and folded into a failure
        // Result that is not kept.
        try {
            Result.Companion companion = Result.Companion;
            adStore.lastShowTime = System.currentTimeMillis();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        handler.post(() -> notifyAdsShowFailed(this.sdkAdListener, error));
    }

    public static final void notifyAdsShowFailed(InterstitialAdListener2 sdkAdListener, IKAdError error) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        Intrinsics.checkNotNullParameter(error, "$error");
        sdkAdListener.onAdsShowFail(error);
    }

    public static final void notifyAdsShowed(InterstitialAdListener2 sdkAdListener) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        sdkAdListener.onAdsShowed();
    }

    public static final void notifyAdsDismissed(InterstitialAdListener2 sdkAdListener) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        sdkAdListener.onAdsDismiss();
    }
}
