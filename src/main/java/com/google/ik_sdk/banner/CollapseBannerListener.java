/*
 * Final reporter for a collapsible banner: it forwards each show result to an optional listener
 * and then logs that result under the IKBannerCollapseC tag, while clicks are only forwarded.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.ads4.AdLogger;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.CompletableJob;

public final class CollapseBannerListener implements AdShowListener {
    /**
     * May be null; every callback checks it before use.
     */
    public final AdShowListener listener;

    public CollapseBannerListener(AdShowListener adShowListener) {
        this.listener = adShowListener;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd ikSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(ikSdkBaseLoadedAd, "adData");
        // The forward comes before the log, so a listener that throws stops the log line, while a
        // null listener still gets it logged.
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowed(ikSdkBaseLoadedAd);
        }
        AdLogger.log("IKBannerCollapseC", LogShowAdsCollapseShowed.INSTANCE);
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(ikAdError, "error");
        // The failure log wraps the same error object the listener received.
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowFail(ikAdError);
        }
        AdLogger.log("IKBannerCollapseC", new CollapseBannerFailLog(ikAdError));
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }
}
