/*
 * A lifecycle observer whose only reaction is onStart, which calls handler.onForeground; stop,
 * pause and destroy keep DefaultLifecycleObserver's empty defaults.
 */
package com.google.ik_sdk.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import sdk.shared.core.AppStateHandler

/** Observes the app process (ProcessLifecycleOwner): each return to the foreground goes to [handler]. */
class AppLifecycleObserver(private val handler: AppStateHandler) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        handler.onForeground()
    }
}
