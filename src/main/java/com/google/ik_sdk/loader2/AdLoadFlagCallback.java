package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Translates the load outcome into a boolean {@link #loaded} flag — load-success *and*
 * {@code READY_CURRENT_AD} (a cached ad is already ready) count as loaded; any other failure as
 * not-loaded.
 */
public final class AdLoadFlagCallback implements AdLoadListener2 {

    public final AtomicBoolean loaded;

    public AdLoadFlagCallback(AtomicBoolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public final void onAdLoaded() {
        loaded.set(true);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only the code is compared, so any error whose code equals READY_CURRENT_AD counts as a
        // success.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            loaded.set(true);
        } else {
            // Set explicitly rather than left alone, so a later failure clears an earlier true.
            loaded.set(false);
        }
    }
}
