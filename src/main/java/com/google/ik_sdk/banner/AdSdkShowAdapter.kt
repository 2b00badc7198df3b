/*
 * Passes the caller's show listener only the successful outcomes of one attempt, so the attempt
 * loop alone decides when a failure is final.
 */
package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdShowListener

/**
 * One collapsible banner attempt's show listener: a show or a click goes on to [loader]; a failure
 * does not, since the manager then tries its next unit and reports the failure once at the end.
 */
class AdSdkShowAdapter(private val loader: AdShowListener?) : AdShowListener {
    override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
        // With a null loader the show and the click are dropped without a report.
        loader?.onAdShowed(adData)
    }

    override fun onAdShowFail(error: IKAdError) {
    }

    override fun onAdClick() {
        loader?.onAdClick()
    }
}
