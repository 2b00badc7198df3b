// Stand-in for the Google Mobile Ads SDK (not served here): the events a mediation banner reports.
package com.google.android.gms.ads.mediation;

/**
 * Only two events here; the SDK's interface also declares close and impression reports.
 */
public interface MediationBannerAdCallback {
    void onAdOpened();

    void reportAdClicked();
}
