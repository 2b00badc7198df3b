/*
 * Reacts to a backup ad load by showing the ad or reporting failure. A failed load is reported to
 * the optional show listener as a show failure. A successful load reads the network from
 * jobHolder. When a controller is present, it logs and calls the controller's showAd in the shared
 * controller's scope, with the show listener wrapped in JobAwareAdListener. With no controller, it
 * builds an AD_NETWORK_NULL error, sends it to the event listener and the show listener, and logs
 * it.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.loader2.AdController;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.Job;

public final class WidgetLoadListener implements AdLoadListener2 {
    public final AdShowListener showListener;
    public final NativeAdController2 controller;
    public final String adUnitId;
    public final IKWidgetAdViewCore adViewCore;
    public final IkmWidgetAdLayout adLayout;
    /**
     * A Ref.ObjectRef shared with whoever built this listener, so any later change to its element
     * is seen here.
     */
    public final Ref.ObjectRef jobHolder;
    public final AdEventListener2 eventListener;

    public WidgetLoadListener(AdShowListener adShowListener, NativeAdController2 nativeAdController2, String adUnitId, IKWidgetAdViewCore iKWidgetAdViewCore, IkmWidgetAdLayout ikmWidgetAdLayout, Ref.ObjectRef jobHolder, AdEventListener2 eventListener) {
        this.showListener = adShowListener;
        this.controller = nativeAdController2;
        this.adUnitId = adUnitId;
        this.adViewCore = iKWidgetAdViewCore;
        this.adLayout = ikmWidgetAdLayout;
        this.jobHolder = jobHolder;
        this.eventListener = eventListener;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeController_", new BackupLoadFailLog(error));
        AdShowListener adShowListener = this.showListener;
        if (adShowListener != null) {
            // The load failure is passed on unchanged as a show failure; nothing goes to
            // eventListener on this path.
            adShowListener.onAdShowFail(error);
        }
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", BackupLoadedLog.instance);
        AdController adController = AdLoaderManager.adController;
        NativeAdController2 controller = this.controller;
        String adUnitId = this.adUnitId;
        IKWidgetAdViewCore adViewCore = this.adViewCore;
        IkmWidgetAdLayout adLayout = this.adLayout;
        // jobHolder.element must already hold an AdNetwork; it is read when the load succeeds, not
        // when this listener is built.
        AdNetwork adNetwork = (AdNetwork) this.jobHolder.element;
        AdEventListener2 eventListener = this.eventListener;
        AdShowListener showListener = this.showListener;
        if (controller == null) {
            adController.getClass();
            AdController.cancelJob((Job) null);
            IKSdkErrorCode code = IKSdkErrorCode.AD_NETWORK_NULL;
            IKAdError error = new IKAdError(code.getCode(), code.getMessage());
            // adNetwork and eventListener are used without a null check, so both must be non-null
            // here; the script name is reported as unknown.
            eventListener.forwardLoadFail(adNetwork.getValue(), adUnitId, "unknown", error);
            AdLogger.log("IKNativeController_", new ShowAdNetworkErrorLog(error));
            if (showListener != null) {
                showListener.onAdShowFail(error);
            }
        } else {
            adController.getClass();
            AdLogger.log("IKNativeController_", ShowAdNetworkStartLog.instance);
            // Only the show listener is wrapped; eventListener reaches showAd as given.
            controller.showAd(adController.getScope(), adUnitId, adViewCore, adLayout, eventListener, new JobAwareAdListener(showListener));
        }
    }
}
