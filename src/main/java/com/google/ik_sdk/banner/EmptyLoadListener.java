/*
 * A load listener that ignores both results; its only effect is that onAdLoadFail still rejects a
 * null error through Kotlin's parameter check.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class EmptyLoadListener implements AdLoadListener2 {
    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(ikAdError, "error");
    }
}
