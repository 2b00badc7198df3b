/*
 * Listener that ignores both load outcomes; its only effect is to reject a null error.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NoOpLoadListener implements com.google.ik_sdk.listener.AdLoadListener2 {
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
