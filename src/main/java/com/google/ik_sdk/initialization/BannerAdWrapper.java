/*
 * Banner object for the Google Mobile Ads mediation API. It keeps the configuration and load
 * callback from the mediation layer, and later the banner view and the callback returned by a
 * successful load. FairBidBannerListener sets isLoading and adCallback on it as load events
 * arrive.
 */
package com.google.ik_sdk.initialization;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class BannerAdWrapper implements MediationBannerAd {
    public final MediationBannerAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public MediationBannerAdCallback adCallback;
    public ViewGroup adView;
    public String placementId = "";
    public boolean isLoading = false;

    public BannerAdWrapper(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        Intrinsics.checkNotNullParameter(mediationBannerAdConfiguration, "mediationAdConfiguration");
        Intrinsics.checkNotNullParameter(mediationAdLoadCallback, "mediationAdLoadCallback");
        this.configuration = mediationBannerAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
    }

    @Override
    public View getView() {
        // getView can be called before adView is set. Returning a new empty View built from the
        // configuration's context keeps the result non-null.
        View view = adView;
        if (view != null) {
            return view;
        }
        // No banner yet: hand back an empty placeholder view
        return new View(configuration.getContext());
    }
}
