/*
 * A load listener that discards both outcomes and only rejects a null error.
 * WidgetAdShowCallback.onAdShowFail uses it for its follow-up reload.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class EmptyAdLoadListener implements AdLoadListener2 {
    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNull(iKAdError, "error");
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
    }
}
