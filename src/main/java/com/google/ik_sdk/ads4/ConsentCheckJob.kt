package com.google.ik_sdk.ads4

import com.google.ik_sdk.billing.RemoveAdsProductChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks consent and then the remove-ads product state.
 */
internal class ConsentCheckJob {

    /** @return true if the consent check passes and the remove-ads check does not. */
    suspend fun run(): Boolean {
        val consentCheck = withContext(Dispatchers.IO) { ConsentSourceCheck() }
        // Short-circuits so the remove-ads check runs only after consent passes.
        if (!consentCheck) return false

        val consentPass = withContext(Dispatchers.IO) {
            // Inverted: an active remove-ads state makes the whole job return false.
            !with(RemoveAdsProductChecker()) { check() }
        }
        return consentPass
    }
}
