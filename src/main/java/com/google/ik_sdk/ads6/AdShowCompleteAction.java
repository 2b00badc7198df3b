/*
 * Tears down an app-open ad after it is dismissed. It clears the adapter's showing flag, reports
 * the dismissal to the event listener, destroys the MAX ad, detaches its listener and revenue
 * listener, clears the adapter's listener and drops the stored ad. invoke runs this sequence and
 * returns Unit.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.ik_sdk.listener.AdEventListener2;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;


public final class AdShowCompleteAction extends Lambda implements Function0 {
    public final MaxAppOpenAdapter manager;
    public final AdEventListener2 listener;
    public final String placement;
    public final IKSdkBaseLoadedAd ad;

    public AdShowCompleteAction(IKSdkBaseLoadedAd ad, AdEventListener2 e1, MaxAppOpenAdapter h1, String s) {
        super(0);
        this.manager = h1;
        this.listener = e1;
        this.placement = s;
        this.ad = ad;
    }

    public final void destroyAd() {
        MaxAppOpenAdapter.setShowingAd(this.manager, false);
        // The ad unit argument is built from the priority alone, so priority 2 gives "show__2".
        // The dismissal is reported while the ad still exists.
        this.listener.onAdDismissed(MaxAppOpenAdapter.getAdNetworkName(this.manager), this.placement, "show__" + this.ad.getAdPriority(), this.ad.getUuid());
        MaxAppOpenAd loadedAd = (MaxAppOpenAd) this.ad.getLoadedAd();
        if (loadedAd != null) {
            loadedAd.destroy();
        }
        // getLoadedAd is read again before each step, so each step acts on whatever ad is still
        // stored at that moment.
        MaxAppOpenAd loadedAd1 = (MaxAppOpenAd) this.ad.getLoadedAd();
        if (loadedAd1 != null) {
            loadedAd1.setListener(null);
        }
        MaxAppOpenAd loadedAd2 = (MaxAppOpenAd) this.ad.getLoadedAd();
        if (loadedAd2 != null) {
            loadedAd2.setRevenueListener(null);
        }
        MaxAppOpenAdapter.clearListener(this.manager);
        // The stored ad is cleared last because each step above reads getLoadedAd. Clearing it
        // earlier would leave the listener and revenue listener attached.
        this.ad.setLoadedAd(null);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        destroyAd();
        return Unit.INSTANCE;
    }
}
