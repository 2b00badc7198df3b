/*
 * Registers a lifecycle observer when run as a suspend block. On destroy the observer removes
 * itself from the lifecycle and then destroys the manager. It fires at most once, and the
 * lifecycle keeps no reference to the manager afterwards.
 */
package com.google.ik_sdk.reward

import ad.widget.show.RewardAdManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/** Binds an app RewardAdManager to its screen: when the screen is destroyed, so is the manager. */
class RewardLifecycleAction(
    private val lifecycle: Lifecycle,
    private val manager: RewardAdManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                manager.destroy()
            }
        })
    }
}
