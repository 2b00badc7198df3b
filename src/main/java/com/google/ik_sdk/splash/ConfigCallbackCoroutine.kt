/*
 * Runs AdManager's availability check with false and passes its result to the callback.
 */
package com.google.ik_sdk.splash

import com.google.ik_sdk.load.AdManager

internal suspend fun runConfigCallback(callback: (Any?) -> Unit) {
    val result = AdManager.checkAvailability(false)
    callback(result)
}
