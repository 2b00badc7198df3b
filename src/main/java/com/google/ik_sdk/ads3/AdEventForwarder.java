package com.google.ik_sdk.ads3;

import android.os.Handler;

import ad.widget.show.Preconditions;
import ad.widget.show.ResultBox;
import ad.widget.show.ResultHandler;
import ad.widget.show.Unit;

import com.google.ik_sdk.listener.AdEventListener3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

/**
 * Passes show events on to an InterstitialAdListener2 on the handler's thread and records the
 * dismiss time.
 */
public final class AdEventForwarder implements AdEventListener3 {
    public final Handler handler;
    public final InterstitialAdListener2 sdkAdListener;
    public final AdManager adStore;

    public AdEventForwarder(final Handler mainHandler, final InterstitialAdListener2 sdkAdListener,
                            final AdManager adStore) {
        this.handler = mainHandler;
        this.sdkAdListener = sdkAdListener;
        this.adStore = adStore;
    }

    @Override
    public final void onAdShowed(int adCount) {
        // adCount is not passed on; only the fact of showing is reported.
        handler.post(() -> notifyAdsShowed(sdkAdListener));
    }

    @Override
    public final Object onAdShowedSuspend(int i, Continuation continuation) {
        // The suspend variant does nothing and finishes without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdDismiss() {
        // The listener call is posted first, so it runs only after this method returns.
        handler.post(() -> notifyAdsDismissed(sdkAdListener));
        // Any failure while recording the time is boxed and dropped, so dismissal handling never
        // throws.
        try {
            ResultBox.Companion companion = ResultBox.COMPANION;
            // The time is in wall-clock milliseconds.
            adStore.lastDismissTime = System.currentTimeMillis();
            Unit unit = Unit.INSTANCE;
            ResultBox.box(unit);
        } catch (Throwable throwable) {
            ResultBox.Companion companion = ResultBox.COMPANION;
            ResultBox.box(ResultHandler.createFailure(throwable));
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // A null error fails here, on the calling thread, before anything is posted.
        Preconditions.checkParameterNotNull(error, "error");
        handler.post(() -> notifyAdsShowFailed(this.sdkAdListener, error));
    }

    /**
     * Runs on the handler's thread and delivers the failure to the listener.
     */
    public static final void notifyAdsShowFailed(InterstitialAdListener2 sdkAdListener, IKAdError error) {
        Preconditions.checkParameterNotNull(sdkAdListener, "$sdkAdListener");
        Preconditions.checkParameterNotNull(error, "$error");
        sdkAdListener.onAdsShowFail(error);
    }

    public static final void notifyAdsShowed(InterstitialAdListener2 sdkAdListener) {
        Preconditions.checkParameterNotNull(sdkAdListener, "$sdkAdListener");
        sdkAdListener.onAdsShowed();
    }

    public static final void notifyAdsDismissed(InterstitialAdListener2 sdkAdListener) {
        Preconditions.checkParameterNotNull(sdkAdListener, "$sdkAdListener");
        sdkAdListener.onAdsDismiss();
    }
}
