/*
 * Wraps an optional AdShowListener for the banner controller. A show or a failure is logged under
 * the BannerController tag, forwarded, and then followed by a cancelJob call with the stored job.
 * Clicks are only forwarded, with no log and no cancel.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.loader2.AdController;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.ads4.AdLogger;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class BannerControllerListener implements AdShowListener {
    public final AdShowListener listener;
    /**
     * The only constructor sets this to null, so this class always hands cancelJob null.
     */
    public final Job job;

    public BannerControllerListener(AdShowListener adShowListener) {
        this.listener = adShowListener;
        this.job = null;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd ikSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(ikSdkBaseLoadedAd, "adData");
        CompletableJob logger = AdLogger.logJob;
        // The log is written before the forward, so it appears even if the wrapped listener
        // throws.
        AdLogger.log("BannerController", CollapseBannerShownLog.INSTANCE);
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowed(ikSdkBaseLoadedAd);
        }
        BannerController controller = BannerController.INSTANCE;
        // The cancel runs after the forward, so an exception from the wrapped listener skips it.
        Job job = this.job;
        controller.getClass();
        AdController.Companion.cancelJob(job);
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(ikAdError, "error");
        CompletableJob logger = AdLogger.logJob;
        // The failure log captures the error object, so the logged message includes that error.
        AdLogger.log("BannerController", new BannerControllerFailLog(ikAdError));
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowFail(ikAdError);
        }
        BannerController controller = BannerController.INSTANCE;
        Job job = this.job;
        controller.getClass();
        AdController.Companion.cancelJob(job);
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }
}
