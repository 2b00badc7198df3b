/*
 * A one-shot observer: when the screen is destroyed it destroys the helper, then unregisters
 * itself so the lifecycle no longer references it or the helper.
 */
package com.google.ik_sdk.load

import ad.widget.show.AdDisplayHelper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Binds an [AdDisplayHelper] to its screen's lifecycle (added by AddLifecycleObserverJob): when the
 * screen is destroyed the helper is destroyed and the observer leaves the lifecycle.
 */
class HelperLifecycleObserver(private val helper: AdDisplayHelper, private val lifecycle: Lifecycle) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        helper.destroy()
        lifecycle.removeObserver(this)
    }
}
