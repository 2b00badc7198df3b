/*
 * Adapts AdEventListener3 events to an AppOpenAdListener2. Dismiss, show-fail and showed events
 * are forwarded directly on the calling thread, and the suspend show hook does nothing.
 */
package com.google.ik_sdk.ads3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class AdsListenerAdapter implements AdEventListener3 {
    public final AppOpenAdListener2 listener;

    public AdsListenerAdapter(AppOpenAdListener2 appOpenAdListener2) {
        this.listener = appOpenAdListener2;
    }

    @Override
    public final Object onAdShowedSuspend(int i, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdDismiss() {
        this.listener.onAdsDismiss();
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.listener.onAdsShowFail(iKAdError);
    }

    @Override
    public final void onAdShowed(int i) {
        this.listener.onAdsShowed();
    }
}
