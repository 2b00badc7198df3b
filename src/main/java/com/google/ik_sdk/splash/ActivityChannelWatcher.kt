/*
 * Reads the Boolean channel until it is closed, calling AdLoader2.waitForAd with the held activity
 * for each true value and ignoring false ones.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import android.app.Activity
import kotlinx.coroutines.channels.Channel

class ActivityChannelWatcher(
    private val channel: Channel<Boolean>,
    private val activity: Activity
) {
    suspend fun watch() {
        for (result in channel) {
            if (result) {
                AdLoader2.waitForAd(activity, null)
            }
        }
    }
}
