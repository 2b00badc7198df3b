/*
 * Holds one mutable reference to the GMA interstitial callback; it stays null until something
 * assigns it.
 */
package com.google.ik_sdk.initialization

import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback

/** The SDK's interstitial as a GMA mediation custom event sees it: the callback its show events go to. */
class InterstitialAdWrapper {
    @JvmField
    var interstitialCallback: MediationInterstitialAdCallback? = null
}
