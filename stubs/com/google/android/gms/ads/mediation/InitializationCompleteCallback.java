// Stand-in for the Google Mobile Ads SDK (not served here): the callback a mediation adapter reports its initialization to.
package com.google.android.gms.ads.mediation;

/**
 * This stub lacks onInitializationSucceeded, which the SDK's interface also declares.
 */
public interface InitializationCompleteCallback {
    void onInitializationFailed(String error);
}
