/*
 * Listens for an interstitial's show events and passes on only failure. Showed and dismiss events
 * do nothing, and the suspend variant returns Unit at once without suspending.
 */
package com.google.ik_sdk.initialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class InterstitialShowListener implements AdEventListener3 {
    public final InterstitialAdWrapper owner;

    public InterstitialShowListener(InterstitialAdWrapper interstitialAdWrapper) {
        this.owner = interstitialAdWrapper;
    }

    @Override
    public void onAdShowed(int rewardAmount) {
    }

    @Override
    public void onAdDismiss() {
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The callback is read from the owner when the failure happens, so a failure is dropped if
        // it is still null. Code 9001 is sent whatever the given error holds.
        MediationInterstitialAdCallback mediationInterstitialAdCallback = owner.interstitialCallback;
        if (mediationInterstitialAdCallback != null) {
            mediationInterstitialAdCallback.onAdFailedToShow(new AdError(9001, "Ad Display Failed", "com.google.ads.mediation.ikm_sdk"));
        }
    }

    @Override
    public Object onAdShowedSuspend(int i, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
