/*
 * Listens to the outcome of showing an ad in a widget and holds the context needed to recover when
 * the show fails. On success it logs, notifies the delegate and cancels the held job. On failure
 * it logs, cancels the job, and passes the ad unit, widget detail, view, layout, error, delegate
 * and event listener to the shared AdController's handleShowFail. Clicks are only forwarded.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.loader2.AdController;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.Job;

public final class WidgetAdListener2 implements AdShowListener {
    /**
     * Typed as the interface but built from a ForwardingAdListener; onAdClick and onAdShowed skip
     * it when it is null.
     */
    public final AdShowListener delegate;
    /**
     * Cancelled through the static AdController.cancelJob whether the show succeeds or fails.
     */
    public final Job job;
    public final String adUnitId;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final IKWidgetAdViewCore adViewCore;
    public final IkmWidgetAdLayout adLayout;
    public final AdEventListener2 eventListener;

    public WidgetAdListener2(ForwardingAdListener adShowListener, Job job, String adUnitId, IKSdkProdWidgetDetailDto widgetDetail, IKWidgetAdViewCore iKWidgetAdViewCore, IkmWidgetAdLayout ikmWidgetAdLayout, AdEventDispatcher eventListener) {
        this.delegate = adShowListener;
        this.job = job;
        this.adUnitId = adUnitId;
        this.widgetDetail = widgetDetail;
        this.adViewCore = iKWidgetAdViewCore;
        this.adLayout = ikmWidgetAdLayout;
        this.eventListener = eventListener;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdLogger.log("IKNativeController_", ShowAdNetworkShowedLog.instance);
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdShowed(adData);
        }
        // Dereferences adController, so a null controller throws before the job is cancelled.
        AdLoaderManager.adController.getClass();
        AdController.cancelJob(job);
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeController_", new ShowAdNetworkFailLog(error));
        AdLoaderManager.adController.getClass();
        // cancelJob is called before the failure is passed on, so handleShowFail runs after the
        // job has been told to stop.
        AdController.cancelJob(job);
        // The delegate is not called directly on this path; it is passed along with the other held
        // values.
        AdLoaderManager.adController.handleShowFail(adUnitId, widgetDetail, adViewCore, adLayout, error, delegate, eventListener);
    }
}
