// Stand-in for the Google Mobile Ads SDK (not served here): the events a mediation interstitial reports.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * Only the failure here; the SDK's also reports opens, closes and impressions.
 */
public interface MediationInterstitialAdCallback {
    void onAdFailedToShow(AdError adError);
}
