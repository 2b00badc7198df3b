/*
 * Waits config.closeDelay milliseconds, then shows " (X) " in the optional countdown view and
 * clears the activity's closeBlocked flag.
 */
package com.google.ik_sdk.ads

import android.widget.TextView
import ad.widget.show.CloseConfig
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import kotlinx.coroutines.delay

class CloseCountdownJob(
    private val config: CloseConfig,
    private val countDownView: TextView?,
    private val activity: IkmInterAdActivity
) {
    suspend fun run() {
        delay(config.closeDelay)
        countDownView?.text = " (X) "
        activity.closeBlocked = false
    }
}
