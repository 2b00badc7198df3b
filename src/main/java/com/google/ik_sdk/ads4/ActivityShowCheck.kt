package com.google.ik_sdk.ads4

import android.app.Activity

/** Whether the resume ad must stay off [activity]: its class is one the app excluded. */
class ActivityShowCheck(private val activity: Activity) {
    fun check(): Boolean = SdkBootstrap.pendingCallbacks.any { it == activity.javaClass }
}
