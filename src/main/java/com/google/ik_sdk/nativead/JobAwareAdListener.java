/*
 * Forwards the show events of a backup show to an optional AdShowListener, logging each result
 * under the IKNativeController_ tag. After a show failure or a successful show it passes its job
 * to AdController.cancelJob; clicks are forwarded without logging or cancelling. The constructor
 * sets job to null, so each cancelJob call here receives null.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.loader2.AdController;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.Job;

public final class JobAwareAdListener implements AdShowListener {
    public final AdShowListener listener;
    public final Job job;

    public JobAwareAdListener(AdShowListener adShowListener) {
        this.listener = adShowListener;
        this.job = null;
    }

    @Override
    public final void onAdClick() {
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLogger.log("IKNativeController_", new ShowBackupFailDetailLog(iKAdError));
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowFail(iKAdError);
        }
        // The listener is told first and the job is passed on after it, on both the failure and
        // the success path.
        AdController.cancelJob(this.job);
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "adData");
        // The shared message instance is logged; no detail of the shown ad goes into the log.
        AdLogger.log("IKNativeController_", ShowBackupShowedLog.instance);
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowed(iKSdkBaseLoadedAd);
        }
        AdController.cancelJob(this.job);
    }
}
