/*
 * Relays the outcome of a banner controller network show. On success it logs, notifies the
 * optional listener and cancels the job. On failure it logs the error and cancels the job first,
 * then hands screen, itemAds, adView, the error, listener and callback to
 * BannerController.handleLoadFailure. That method decides what happens next; this class never
 * calls onAdShowFail on the listener.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.loader2.AdController;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlinx.coroutines.Job;

public final class BannerJobAdListener implements AdShowListener {

    public final Job job;
    public final AdShowListener listener;
    public final String screen;
    public final IKSdkProdWidgetDetailDto itemAds;
    public final IKWidgetAdViewCore adView;
    /**
     * Declared as AdEventListener2, but the constructor accepts only a NetworkEventForwarder.
     */
    public final AdEventListener2 callback;

    public BannerJobAdListener(AdShowListener listener, Job job, String screen, IKSdkProdWidgetDetailDto itemAds, IKWidgetAdViewCore adView, NetworkEventForwarder callback) {
        this.listener = listener;
        this.job = job;
        this.screen = screen;
        this.itemAds = itemAds;
        this.adView = adView;
        this.callback = callback;

    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdLogger.log("BannerController", NetworkShowedLog.instance);
        if (listener != null) listener.onAdShowed(adData);
        AdController.Companion.cancelJob(job);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("BannerController", new NetworkShowFailErrorLog(error));
        // The job is cancelled before handleLoadFailure starts any follow-up.
        AdController.Companion.cancelJob(job);
        BannerController.INSTANCE.handleLoadFailure(screen, itemAds, adView, error, listener, callback);
    }

    @Override
    public final void onAdClick() {
       if(listener != null) listener.onAdClick();
    }
}
