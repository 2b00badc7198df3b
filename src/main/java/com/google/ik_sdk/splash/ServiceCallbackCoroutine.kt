/*
 * Runs AdLoaderManager's availability check with false and hands the result to the callback.
 */
package com.google.ik_sdk.splash

import com.google.ik_sdk.nativead.AdLoaderManager

internal suspend fun runServiceCallback(callback: (Any?) -> Unit) {
    val result = AdLoaderManager.checkAvailability(false)
    callback(result)
}
