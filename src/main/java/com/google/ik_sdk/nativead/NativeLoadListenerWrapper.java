/*
 * Logs preload results under the IKNativeController_ tag, then forwards them to a required load
 * listener.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NativeLoadListenerWrapper implements AdLoadListener2 {
    /**
     * Must be non-null: both callbacks call it without a check, so a null delegate throws after
     * the log is written.
     */
    public final AdLoadListener2 delegate;

    public NativeLoadListenerWrapper(AdLoadListener2 adLoadListener2) {
        this.delegate = adLoadListener2;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", PreloadBackupLoadedLog.instance);
        this.delegate.onAdLoaded();
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError error) {
        // A null error throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeController_", new PreloadLoadFailLog(error));
        this.delegate.onAdLoadFail(error);
    }
}
