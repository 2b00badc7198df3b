/*
 * Wraps an optional AdLoadListener2 for backup-ad loading. Each outcome is forwarded to the
 * wrapped listener when there is one, and is then logged under the "loadBackupAd" tag through
 * AdController.logEvent.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class BackupFallbackListener implements AdLoadListener2 {
    public final AdLoadListener2 listener;
    public final AdController backupLoader;

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A READY_CURRENT_AD error is turned into success: the listener gets onAdLoaded, and the
        // log records the ready-ad message instead of the error.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            AdLoadListener2 listener = this.listener;
            // The listener may be null; in that case only the log entry is written.
            if (listener != null) {
                listener.onAdLoaded();
            }
            AdController.logEvent("loadBackupAd", ReadyAdLoadedMessage.INSTANCE);
        } else {
            AdLoadListener2 listener = this.listener;
            if (listener != null) {
                listener.onAdLoadFail(error);
            }
            // Other codes pass the error through unchanged. The log message is wrapped in a
            // Function0, so its string is formed only when invoked.
            AdController.logEvent("loadBackupAd", new AdLoadFailMessage(error));
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener2 listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        AdController.logEvent("loadBackupAd", AdLoadedMessage.INSTANCE);
    }

    public BackupFallbackListener(AdLoadListener2 listener, AdController backupLoader) {
        this.listener = listener;
        this.backupLoader = backupLoader;
    }
}
