/*
 * Holds the open-ad screen for a configured close timeout, then allows closing and swaps the
 * optional loading view for the content view.
 */
package com.google.ik_sdk.ads

import android.view.View
import com.google.ik_sdk.database.ConfigRepository
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import kotlinx.coroutines.delay

class OpenAdTimeoutJob(
    private val activity: IkmOpenAdActivity,
    private val loadingView: View?,
    private val contentView: View?
) {
    suspend fun run() {
        val config = ConfigRepository.getInstance()
        // With no repository or detail the timeout is 4,000 ms; a configured 2,500 ms is raised to
        // 4,000 ms, while 6,000 ms is kept.
        val timeout = if (config == null) {
            4_000L
        } else {
            config.getCustomNclDetail("ik_native_ct_op")?.timeOutClose ?: 4_000L
        }
        // The configured timeout is never allowed to go below four seconds
        delay(if (timeout < 4_000L) 4_000L else timeout)
        activity.closeBlocked = false
        loadingView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
    }
}
