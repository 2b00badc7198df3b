/*
 * A show listener for one widget ad. On failure it either retries the show through the shared
 * AdLoaderManager or launches a WidgetAdShowRoutine on the default dispatcher. After either show
 * outcome it asks the controller to load again for the same screen. retryCounter is a shared Ref,
 * so each retry spends from a budget seen by every callback holding that Ref.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.Dispatchers;

public final class WidgetAdShowCallback implements AdShowListener {
    public final ForwardingAdListener adCallback;
    public final String screen;
    public final boolean allowRetry;
    public final Ref.IntRef retryCounter;
    public final IKWidgetAdViewCore adView;
    public final IkmWidgetAdLayout adLayout;
    public final IKSdkProdWidgetDetailDto itemAds;
    public final boolean isBackup;

    public WidgetAdShowCallback(ForwardingAdListener forwardingAdListener, String str, boolean z, Ref.IntRef retryCounter, IKWidgetAdViewCore iKWidgetAdViewCore, IkmWidgetAdLayout ikmWidgetAdLayout, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, boolean z2) {
        this.adCallback = forwardingAdListener;
        this.screen = str;
        this.allowRetry = z;
        this.retryCounter = retryCounter;
        this.adView = iKWidgetAdViewCore;
        this.adLayout = ikmWidgetAdLayout;
        this.itemAds = iKSdkProdWidgetDetailDto;
        this.isBackup = z2;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        this.adCallback.onAdClick();
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNull(error, "error");
        // A retry happens only when retries are allowed, the budget is above zero and the error
        // code equals READY_CURRENT_AD's code. For example, with allowRetry true and element 2,
        // two such failures retry and a third takes the routine branch.
        if (this.allowRetry && this.retryCounter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            AdLoaderManager.showWidgetAdWithDefaults(AdLoaderManager.adController, this.screen, this.adView, this.adLayout, this.itemAds, this.adCallback, this.isBackup, 128);
            // The counter drops only after the retry call returns, so a failure reported inside
            // that call still sees the old count.
            this.retryCounter.element--;
        } else {
            AdLoaderManager controller = AdLoaderManager.adController;
            new Ref.BooleanRef().element = this.isBackup;
            AdEventDispatcher loadCallback = new AdEventDispatcher(this.adCallback);
            ForwardingAdListener showCallback = new ForwardingAdListener(this.adCallback);
            // The routine gets a dispatcher wrapper and a forwarding wrapper around adCallback,
            // plus adCallback itself, and runs in the controller's scope on the default
            // dispatcher.
            CoroutineLauncher.launchWithDispatcher(controller.getScope(), Dispatchers.getDefault(),
                    new WidgetAdShowRoutine(this.itemAds, loadCallback, showCallback, this.adCallback, this.adView, this.adLayout, this.screen, null, false, false, this.isBackup));
        }
        // This runs after both branches, so a reload is requested even right after a retry, and
        // the empty listener discards its outcome.
        AdLoaderManager.adController.loadAd(new EmptyAdLoadListener(), this.screen);
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNull(iKSdkBaseLoadedAd, "adData");
        this.adCallback.onAdShowed(iKSdkBaseLoadedAd);
        // The caller is told first, then the next ad for this screen is loaded with a listener
        // that discards the result.
        AdLoaderManager.adController.loadAd(new NoOpAdLoadListener(), this.screen);
    }
}
