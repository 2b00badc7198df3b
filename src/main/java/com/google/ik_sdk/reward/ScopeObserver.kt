/*
 * Tears down the holder's coroutine scope when the observed lifecycle is destroyed.
 */
package com.google.ik_sdk.reward

import ad.widget.show.RewardAdManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancel

internal class ScopeObserver(
    private val scopeHolder: RewardAdManager,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    /**
     * Unregisters itself, then cancels the holder's scope if one exists, then calls destroy. The
     * first two steps are wrapped in runCatching, so a failure in either one does not stop destroy
     * from running.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        runCatching { lifecycle.removeObserver(this) }
        runCatching { scopeHolder.scope?.cancel() }
        scopeHolder.destroy()
    }
}
