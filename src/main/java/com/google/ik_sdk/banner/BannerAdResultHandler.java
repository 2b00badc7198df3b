/*
 * Receives the outcome of one banner load and routes it back into the owning AdLoader2, together
 * with the request context captured at construction: event callback, show listener, view,
 * placement id and request id. A success is handled synchronously by handleLoadedAd on the calling
 * thread. A failure is wrapped in an AdLoadFailTask and launched in the captured coroutine scope,
 * so that scope is used only on the failure path.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlinx.coroutines.CoroutineScope;

public final class BannerAdResultHandler implements AdLoadCallback {
    public final com.google.ik_sdk.listener.AdEventListener2 $callback;
    public final com.google.ik_sdk.listener.AdShowListener $listener;
    public final String $placementId;
    public final String $requestId;
    public final CoroutineScope $scope;
    public final IKWidgetAdViewCore $view;
    public final AdLoader2 this$0;

    public BannerAdResultHandler(AdLoader2 adLoader2, CoroutineScope coroutineScope, com.google.ik_sdk.listener.AdEventListener2 adEventListener2, com.google.ik_sdk.listener.AdShowListener adShowListener, IKWidgetAdViewCore iKWidgetAdViewCore, String str, String str2) {
        this.this$0 = adLoader2;
        this.$scope = coroutineScope;
        this.$callback = adEventListener2;
        this.$listener = adShowListener;
        this.$view = iKWidgetAdViewCore;
        this.$placementId = str;
        this.$requestId = str2;
    }

    @Override
    public final void onAdLoaded(String adNetwork, Object result) {
        // The cast runs before any check, so a result that is not an IKSdkBaseLoadedAd throws
        // ClassCastException.
        IKSdkBaseLoadedAd adData = (IKSdkBaseLoadedAd) result;
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.this$0.handleLoadedAd(adData, adNetwork, this.$callback, this.$listener, this.$view, this.$placementId, this.$requestId);
    }

    @Override
    public final void onAdLoadFail(String adNetwork, Object result) {
        IKAdError error = (IKAdError) result;
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoader2 adLoader2 = this.this$0;
        CoroutineScope scope = this.$scope;
        com.google.ik_sdk.listener.AdEventListener2 callback = this.$callback;
        com.google.ik_sdk.listener.AdShowListener listener = this.$listener;
        IKWidgetAdViewCore view = this.$view;
        String placementId = this.$placementId;
        String requestId = this.$requestId;
        // getClass() only dereferences adLoader2, so a null owner throws here before any task is
        // launched.
        adLoader2.getClass();
        CoroutineLauncher.launch(scope, new AdLoadFailTask(adLoader2, callback, placementId, requestId, view, listener, adNetwork, error, null));
    }
}
