/*
 * Forwards show results and clicks from a backup inline banner to an optional listener. Each show
 * outcome is logged under the BannerInlineController_ tag. The job field is then passed to
 * AdController.Companion.cancelJob, whether the show succeeded or failed.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.loader2.AdController;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.Job;

public final class BannerInlineJobAdListener implements AdShowListener {

    public final Job job;
    public final AdShowListener listener;

    public BannerInlineJobAdListener(AdShowListener listener) {
        this.listener = listener;
        this.job = null;
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdLogger.log("BannerInlineController_", ShowAdNetworkBackupOnShowedLogMessage.INSTANCE);
        if (listener != null) listener.onAdShowed(adData);
        AdController.Companion.cancelJob(job);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Unlike BannerJobAdListener, this passes a failure straight to the listener and attempts
        // no further show.
        AdLogger.log("BannerInlineController_", new BackupShowFailLog2(error));
        if (listener != null) listener.onAdShowFail(error);
        AdController.Companion.cancelJob(job);
    }

    @Override
    public final void onAdClick() {
        if(listener != null) listener.onAdClick();
    }
}
