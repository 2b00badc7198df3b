/*
 * Load listener that ignores both outcomes; onAdLoadFail still rejects a null error through the
 * Kotlin parameter check before doing nothing.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * No-op load callback registered after a failed show.
 */
public final class NoOpShowFailCallback implements AdLoadListener2 {

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
