package com.google.ik_sdk.loader2;

import ad.widget.show.f36;
import ad.widget.show.pp3;

import com.google.ik_sdk.listener.AdLoadCallback;
import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Forwards one load result to the callback in holder.a, then clears it so only the first result is
 * delivered.
 */
public final class AdLoadForwarder implements AdLoadListener {
    public final f36 holder;
    public final AppOpenAdShower manager;

    @Override
    public final void onAdFailedToLoad(String adNetwork, IKAdError error) {
        pp3.h(adNetwork, "adNetwork");
        pp3.h(error, "error");
        this.manager.logError("loadSingleAd onAdFailedToLoad " + error);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.holder.a;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(adNetwork, error);
        }
        // Cleared after notifying so a repeated failure or late success is not forwarded.
        this.holder.a = null;
    }

    @Override
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        pp3.h(adNetwork, "adNetwork");
        this.manager.log("loadSingleAd onAdLoaded");
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.holder.a;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(adNetwork, ad);
        }
        this.holder.a = null;
    }

    public AdLoadForwarder(AppOpenAdShower manager, f36 holder) {
        this.manager = manager;
        this.holder = holder;
    }
}
