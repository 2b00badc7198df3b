/*
 * Builds an AdError from the code, the message and the domain, logs it under "IKCustomEvent", and
 * passes it to the load callback's onFailure.
 */
package com.google.ik_sdk.amazon

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.ik_sdk.ads4.AdLogger

/**
 * Fails a mediation load: the SDK's custom-event adapters report a load that can't go on (no ad
 * unit, no ad to show) to AdMob's load callback as an AdError of their domain, and log it.
 */
object AdErrorLogger {
    @JvmStatic
    fun log(code: Int, message: String, domain: String, loadCallback: MediationAdLoadCallback<*, *>) {
        val error = AdError(code, message, domain)
        // The log line is written before onFailure, so it is recorded even if the callback throws.
        AdLogger.logError("IKCustomEvent") { "load fail: $code $message ($domain)" }
        loadCallback.onFailure(error)
    }
}
