/*
 * Pending means SdkBootstrap.pendingEvents has no entries; the first recorded entry ends it.
 */
package com.google.ik_sdk.ads4

/**
 * The foreground state is pending while the app is in front but no activity of it has been
 * recorded yet (the activity callbacks record each created or resumed activity).
 */
object ForegroundState {
    @JvmStatic
    fun isPending(): Boolean = SdkBootstrap.pendingEvents.isEmpty()
}
