/*
 * Wraps the host's show listener for an inline banner and reacts to the primary network's outcome.
 * A click is relayed to the callback as is. A successful show is logged, forwarded to the
 * callback, and then the held job is cancelled. A failure is logged, the job is cancelled, and
 * AdManager is asked to show a backup ad for the same screen, widget detail and view, receiving
 * the original error, callback and event forwarder.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.loader2.AdController;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlinx.coroutines.Job;

public final class BannerInlineShowListener implements AdShowListener {
    public final AdShowListener callback;
    public final AdEventListener2 eventForwarder;
    /**
     * This job is cancelled once the show settles, on success or on failure.
     */
    public final Job job;
    public final String screen;
    public final IKWidgetAdViewCore widgetView;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public BannerInlineShowListener(AdShowListener adShowListener, Job job, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, IKWidgetAdViewCore iKWidgetAdViewCore, BannerEventForwarder bannerEventForwarder) {
        this.callback = adShowListener;
        this.job = job;
        this.screen = str;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
        this.widgetView = iKWidgetAdViewCore;
        this.eventForwarder = bannerEventForwarder;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        if (this.callback != null) {
            this.callback.onAdClick();
        }
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNull(iKAdError, "error");
        AdLogger.log("BannerInlineController_", new ShowAdNetworkFailMessage(iKAdError));
        AdManager.INSTANCE.getClass();
        // The job is cancelled before the backup request is made.
        AdController.Companion.cancelJob(this.job);
        // The callback is not told of this failure here; it goes to showBackupAd together with the
        // error, so the backup flow decides what the host hears.
        AdManager.INSTANCE.showBackupAd(this.screen, this.widgetDetail, this.widgetView, iKAdError, this.callback, this.eventForwarder);
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNull(iKSdkBaseLoadedAd, "adData");
        AdLogger.log("BannerInlineController_", ShowAdNetworkShowedMessage.INSTANCE);
        if (this.callback != null) {
            // The callback learns of the show before the job is cancelled.
            this.callback.onAdShowed(iKSdkBaseLoadedAd);
        }
        AdManager.INSTANCE.getClass();
        AdController.Companion.cancelJob(this.job);
    }
}
