/*
 * VastAdCallback implements it to cache a ready ad or to report the failure.
 */
package com.dortalor.sdk.ads

/** What VastPlayer reports after reading a VAST document. */
interface VastPlayerListener {
    fun onVastReady(ad: VastAd)
    fun onVastError(error: VastError)
}
