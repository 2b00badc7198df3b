/*
 * Listens for a backup banner load on the inline path and shows the ad once it loads, using
 * AdManager and the "BannerInlineController_" log tag. A load failure is logged and passed to the
 * host callback as a show failure. On success, a present loader shows the available ad in
 * AdManager's scope, with a BannerInlineJobAdListener wrapping the callback. When the loader is
 * null, an AD_NETWORK_NULL error goes to the event listener, the log and the callback.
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

public final class InlineBannerLoadListener2 implements AdLoadListener2 {
    public final IKWidgetAdViewCore adView;
    public final AdShowListener callback;
    public final AdEventListener2 eventListener;
    /**
     * The element is cast to AdNetwork only when the load succeeds, not at construction.
     */
    public final Ref.ObjectRef networkHolder;
    public final AdLoader2 loader;
    public final String screen;
    
    public InlineBannerLoadListener2(AdShowListener adShowListener, AdLoader2 adLoader2, String str, IKWidgetAdViewCore iKWidgetAdViewCore, Ref.ObjectRef jobHolder, AdEventListener2 adEventListener2) {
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
        AdLogger.log("BannerInlineController_", new BackupLoadFailMessage(iKAdError));
        // A null callback leaves the failure only logged; otherwise the host sees it as a show
        // failure with the unchanged error.
        if (this.callback != null) {
            this.callback.onAdShowFail(iKAdError);
        }
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        AdLogger.log("BannerInlineController_", LoadBackupAdLoadedLog.instance);
        
        // The singleton is held through its AdController type, and its getScope supplies the scope
        // in which the backup ad is shown.
        AdController adController = AdManager.INSTANCE;
        AdLoader2 adLoader2 = this.loader;
        String str = this.screen;
        IKWidgetAdViewCore iKWidgetAdViewCore = this.adView;
        AdNetwork adNetwork = (AdNetwork) this.networkHolder.element;
        AdEventListener2 adEventListener2 = this.eventListener;
        AdShowListener adShowListener = this.callback;
        // A present loader takes over the show and the method returns early, skipping the error
        // path.
        if (adLoader2 != null) {
            adController.getClass();
            AdLogger.log("BannerInlineController_", BackupShowAvailableLog.instance);
            BannerInlineJobAdListener bannerInlineJobAdListener = new BannerInlineJobAdListener(adShowListener);
            adLoader2.showAvailableAd(adController.getScope(), str, iKWidgetAdViewCore, adEventListener2, bannerInlineJobAdListener);
            return;
        }
        adController.getClass();
        // null is passed because this listener holds no job to cancel.
        AdController.Companion.cancelJob(null);
        IKSdkErrorCode iKSdkErrorCode = IKSdkErrorCode.AD_NETWORK_NULL;
        IKAdError iKAdError = new IKAdError(iKSdkErrorCode.getCode(), iKSdkErrorCode.getMessage());
        // Neither adNetwork nor adEventListener2 is checked for null, so both must be set whenever
        // the loader is null. The script name is reported as "unknown".
        adEventListener2.onAdShowFailed(adNetwork.getValue(), str, "unknown", iKAdError);
        AdLogger.log("BannerInlineController_", new BackupShowFailErrorLog(iKAdError));
        if (adShowListener != null) {
            adShowListener.onAdShowFail(iKAdError);
        }
    }
}
