/*
 * Handles a failed show of an app-open ad. It clears the adapter's showing flag, destroys the MAX
 * ad, detaches its listeners, clears the adapter's listener and drops the stored ad. Only then
 * does it report the failure to the event listener. invoke casts its single argument to IKAdError,
 * which may be null, and returns Unit.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.ik_sdk.listener.AdEventListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function1;

public final class AdShowFailAction extends Lambda implements Function1 {
    public final MaxAppOpenAdapter manager;
    public final IKSdkBaseLoadedAd ad;
    public final AdEventListener2 listener;
    public final String placement;

    public AdShowFailAction(IKSdkBaseLoadedAd ad, AdEventListener2 e1, MaxAppOpenAdapter h1, String s) {
        super(1);
        this.manager = h1;
        this.ad = ad;
        this.listener = e1;
        this.placement = s;
    }

    /**
     * A null error is allowed. It is replaced below by a generic SHOWING_FAIL error.
     */
    public final void onShowFailed(IKAdError e1) {
        MaxAppOpenAdapter.setShowingAd(this.manager, false);
        MaxAppOpenAd loadedAd = (MaxAppOpenAd) this.ad.getLoadedAd();
        if (loadedAd != null) {
            loadedAd.destroy();
        }
        MaxAppOpenAd loadedAd1 = (MaxAppOpenAd) this.ad.getLoadedAd();
        if (loadedAd1 != null) {
            loadedAd1.setListener(null);
        }
        MaxAppOpenAd loadedAd2 = (MaxAppOpenAd) this.ad.getLoadedAd();
        if (loadedAd2 != null) {
            loadedAd2.setRevenueListener(null);
        }
        MaxAppOpenAdapter.clearListener(this.manager);
        // Cleanup finishes before the listener call below, so the stored ad is already null when
        // onAdShowFailed runs.
        this.ad.setLoadedAd(null);
        AdEventListener2 adEventListener2 = this.listener;
        String networkName = MaxAppOpenAdapter.getAdNetworkName(this.manager);
        // The label joins network and priority. For example, network "net" and priority 1 give
        // "show__net_1".
        StringBuilder sb = new StringBuilder("show__");
        sb.append(this.ad.getAdNetwork());
        sb.append('_');
        sb.append(this.ad.getAdPriority());
        // When the error is null, a SHOWING_FAIL error is built instead. Its message is the
        // adapter's network name, a space, then the SHOWING_FAIL message.
        adEventListener2.onAdShowFailed(networkName, this.placement, sb.toString(), e1 == null ? new IKAdError(IKSdkErrorCode.SHOWING_FAIL.getCode(), MaxAppOpenAdapter.getAdNetworkName(this.manager) + " " + IKSdkErrorCode.SHOWING_FAIL.getMessage()) : e1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        onShowFailed((IKAdError) obj);
        return Unit.INSTANCE;
    }
}
