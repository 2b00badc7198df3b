package com.google.ik_sdk.ads4

import com.google.ik_sdk.billing.RemoveAdsProductChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Negated result of the remove-ads check.
 */
internal class ConsentOptOutJob {

    /** @return true if the remove-ads check does not pass. */
    suspend fun run(): Boolean {
        // Runs on IO because the remove-ads check may block.
        val intercept = withContext(Dispatchers.IO) { with(RemoveAdsProductChecker()) { check() } }
        // True means the remove-ads check did not pass.
        return !intercept
    }
}
