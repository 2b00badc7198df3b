/*
 * Suspending job that only delegates to ResetState.reset and returns nothing.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.ResetState

internal class AdsStateResetJob {
    suspend fun run() {
        ResetState.reset()
    }
}
