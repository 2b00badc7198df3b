/*
 * Takes load events and does nothing with them. Success is ignored, and failure only rejects a
 * null error, so this fills an AdLoadListener2 slot without side effects.
 */
package com.google.ik_sdk.initialization;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NoOpAdListenerThree implements AdLoadListener2 {
    public NoOpAdListenerThree() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }
}
