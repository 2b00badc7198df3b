/*
 * Compares the activity's exact class with each entry of SdkBootstrap.pendingCallbacks; a subclass
 * of a listed class does not match, and an empty list makes check() return true.
 */
package com.google.ik_sdk.ads4

import android.app.Activity

/**
 * Whether the resume ad must stay off [activity]: true when its class is not one the app registered
 * (AdLoader2.registerActivities, the app's screens that may show it), as ExcludedActivityCheck, the
 * first commit's body of this check, reads the list.
 */
class ActivityShowCheck(private val activity: Activity) {
    fun check(): Boolean = SdkBootstrap.pendingCallbacks.none { it == activity.javaClass }
}
