/*
 * Listens for a backup banner load driven by BannerController and shows the ad once it loads. A
 * load failure is logged and reaches the host callback as a show failure carrying the same error.
 * On success, a present loader shows the available ad in the controller's scope, with a
 * BannerControllerListener wrapping the callback. When the loader is null, an AD_NETWORK_NULL
 * error is reported to the event listener, logged, and passed to the callback.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.loader2.AdController;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

public final class BannerLoadListener2 implements AdLoadListener2 {
    public final IKWidgetAdViewCore adView;
    public final AdShowListener callback;
    public final AdEventListener2 eventListener;
    /**
     * The element is cast to AdNetwork only inside onAdLoaded, so a value stored after this
     * listener is built is still seen.
     */
    public final Ref.ObjectRef networkHolder;
    public final AdLoader2 loader;
    public final String screen;
    
    public BannerLoadListener2(AdShowListener adShowListener, AdLoader2 adLoader2, String str, IKWidgetAdViewCore iKWidgetAdViewCore, Ref.ObjectRef jobHolder, AdEventListener2 adEventListener2) {
        this.callback = adShowListener;
        this.loader = adLoader2;
        this.screen = str;
        this.adView = iKWidgetAdViewCore;
        this.networkHolder = jobHolder;
        this.eventListener = adEventListener2;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNull(iKAdError, "error");
        AdLogger.log("BannerController", new BackupLoadFailLogMessage(iKAdError));
        // The host sees a load failure through onAdShowFail with the unchanged error; a null
        // callback means the failure is only logged.
        if (this.callback != null) {
            this.callback.onAdShowFail(iKAdError);
        }
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        AdLogger.log("BannerController", BackupAdLoadedLog.instance);
        
        BannerController bannerController = BannerController.INSTANCE;
        AdLoader2 adLoader2 = this.loader;
        String str = this.screen;
        IKWidgetAdViewCore iKWidgetAdViewCore = this.adView;
        AdNetwork adNetwork = (AdNetwork) this.networkHolder.element;
        AdEventListener2 adEventListener2 = this.eventListener;
        AdShowListener adShowListener = this.callback;
        bannerController.getClass();
        AdLogger.log("BannerController", ShowAdNetworkBackupLogMessage.INSTANCE);
        // With a loader present, the show is handed to it and the method returns, so none of the
        // error path below runs.
        if (adLoader2 != null) {
            AdLogger.log("BannerController", ShowAdNetworkBackupAvailableLogMessage.INSTANCE);
            BannerControllerListener bannerControllerListener = new BannerControllerListener(adShowListener);
            adLoader2.showAvailableAd(bannerController.getScope(), str, iKWidgetAdViewCore, adEventListener2, bannerControllerListener);
            return;
        }
        // null is passed because this listener holds no job of its own.
        AdController.Companion.cancelJob(null);
        IKSdkErrorCode iKSdkErrorCode = IKSdkErrorCode.AD_NETWORK_NULL;
        // The error is built from AD_NETWORK_NULL's own code and message.
        IKAdError iKAdError = new IKAdError(iKSdkErrorCode.getCode(), iKSdkErrorCode.getMessage());
        // adNetwork and adEventListener2 are dereferenced without a null check, so this branch
        // needs both the held network and the event listener to be set. The script name is
        // reported as "unknown".
        adEventListener2.onAdShowFailed(adNetwork.getValue(), str, "unknown", iKAdError);
        AdLogger.log("BannerController", new ShowAdNetworkBackupFailLogMessage(iKAdError));
        if (adShowListener != null) {
            adShowListener.onAdShowFail(iKAdError);
        }
    }
}
