/*
 * Watches a collapsible banner's show and, on failure, tries a backup through
 * BannerCollapseManager. A successful show is logged and then forwarded to the optional listener.
 * A failure is logged and then either reported at once, when backup is turned off or no
 * application context exists, or handed to a coroutine on the manager's scope with the ad unit id,
 * widget detail, view and event adapter. The failure reports made here go through a
 * CollapseBannerListener that wraps the same listener, and the coroutine receives that wrapper
 * too.
 */
package com.google.ik_sdk.banner;

import android.content.Context;

import ad.widget.show.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.loader2.AdController;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.ads4.CoroutineLauncher;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CompletableJob;

public final class CollapseBannerFailListener implements AdShowListener {
    public final AdShowListener listener;
    public final String adUnitId;
    /**
     * Read only on failure; its enableBackup value decides whether a backup is tried.
     */
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final IKWidgetAdViewCore widgetView;
    public final AdEventAdapter adapter;

    public CollapseBannerFailListener(
            AdShowListener adShowListener,
            String str,
            IKSdkProdWidgetDetailDto ikSdkProdWidgetDetailDto,
            IKWidgetAdViewCore ikWidgetAdViewCore,
            AdEventAdapter adEventAdapter
    ) {
        this.listener = adShowListener;
        this.adUnitId = str;
        this.widgetDetail = ikSdkProdWidgetDetailDto;
        this.widgetView = ikWidgetAdViewCore;
        this.adapter = adEventAdapter;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd ikSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(ikSdkBaseLoadedAd, "adData");
        AdLogger.log("IKBannerCollapseC", LogShowAdsCollapseShowedAgain.INSTANCE);
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowed(ikSdkBaseLoadedAd);
        }
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(ikAdError, "error");
        AdLogger.log("IKBannerCollapseC", new ShowsCollapseFailErrorLogMessage(ikAdError));
        AdLogger.log("IKBannerCollapseC", ShowsCollapseBackupLogMessage.INSTANCE);
        AdController controller = BannerCollapseManager.INSTANCE;
        String adUnitId = this.adUnitId;
        IKSdkProdWidgetDetailDto widgetDetail = this.widgetDetail;
        IKWidgetAdViewCore widgetView = this.widgetView;
        // A new wrapper is made for each failure; it forwards the outcome to the caller's listener
        // and then logs it.
        CollapseBannerListener fallbackListener = new CollapseBannerListener(this.listener);
        AdEventAdapter adapter = this.adapter;
        controller.getClass();
        AdLogger.log("IKBannerCollapseC", LogLoadAndShowBackupAd.INSTANCE);
        // Only an explicit false turns backup off. Null or true falls through: if
        // getEnableBackup() returns null, areEqual(null, FALSE) is false and the backup goes
        // ahead. When backup is off, the original error is reported unchanged.
        if (Intrinsics.areEqual(widgetDetail.getEnableBackup(), Boolean.FALSE)) {
            fallbackListener.onAdShowFail(ikAdError);
            AdLogger.log("IKBannerCollapseC", BackupDisabledLog.INSTANCE);
            return;
        }
        Context appContext = AppContextHolder.INSTANCE.getContext();
        // The application context is used when the holder has one; a null at either step leads to
        // the CONTEXT_NOT_VALID report below.
        Context context = (Context) new WeakReference(appContext != null ? appContext.getApplicationContext() : null).get();
        if (context != null) {
            // The coroutine receives the original error and fallbackListener; this method returns
            // without waiting for it.
            CoroutineLauncher.launch(controller.getScope(), new BannerCollapseShowCoroutine(context, ikAdError, widgetDetail, adapter, fallbackListener, widgetView, adUnitId, null));
        } else {
            // A new error replaces the original one, so the caller sees CONTEXT_NOT_VALID instead
            // of the show failure.
            fallbackListener.onAdShowFail(new IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID));
            AdLogger.log("IKBannerCollapseC", ContextInvalidLog.INSTANCE);
        }
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }
}
