/*
 * Decorates another AdLoadListener2 with logging under the BannerInlineController_ tag. Each
 * result is logged first and then forwarded unchanged to the wrapped delegate.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CompletableJob;

public final class InlineBannerLoadListener implements AdLoadListener2 {
    public final AdLoadListener2 delegate;

    public InlineBannerLoadListener(AdLoadListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoaded() {
        CompletableJob completableJob = com.google.ik_sdk.ads4.AdLogger.logJob;
        com.google.ik_sdk.ads4.AdLogger.log("BannerInlineController_", BackupLoadedLog.INSTANCE);
        this.delegate.onAdLoaded();
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // The error is checked before logging, so a null error throws and neither the log entry
        // nor the delegate call happens.
        Intrinsics.checkNotNullParameter(error, "error");
        CompletableJob completableJob = com.google.ik_sdk.ads4.AdLogger.logJob;
        com.google.ik_sdk.ads4.AdLogger.log("BannerInlineController_", new InlinePreloadErrorLog(error));
        this.delegate.onAdLoadFail(error);
    }
}
