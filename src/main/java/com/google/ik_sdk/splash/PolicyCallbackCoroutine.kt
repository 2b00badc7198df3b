/*
 * Passes RewardAdManager's ready-to-show check, called with false, to the callback.
 */
package com.google.ik_sdk.splash

import com.google.ik_sdk.reward.RewardAdManager

internal suspend fun runPolicyCallback(callback: (Any?) -> Unit) {
    val result = RewardAdManager.isReadyToShow(false)
    callback(result)
}
