/*
 * Load listener that does nothing on either outcome, except that onAdLoadFail rejects a null error
 * through the Kotlin parameter check.
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NoOpShowListener implements AdLoadListener2 {
    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdLoaded() {
    }
}
