/*
 * Removes itself from RemoteConfigManager when the fetch task completes, whether or not the task
 * succeeded, so it fires at most once per registration.
 */
package com.google.ik_sdk.splash

import ad.widget.show.RemoteConfigManager
import com.google.android.gms.tasks.Task

/** The one-shot listener of a refetch after the user property changed (syncRemoteConfig). */
class RemoteConfigCallback : ad.widget.show.RemoteConfigCallback {
    override fun onComplete(task: Task<Boolean>) {
        RemoteConfigManager.removeCallback(this)
    }
}
