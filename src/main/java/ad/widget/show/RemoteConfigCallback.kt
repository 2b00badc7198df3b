/*
 * Implementors must write onComplete; onError has an empty default, so a failure is ignored unless
 * it is overridden.
 */
package ad.widget.show

import com.google.android.gms.tasks.Task

/**
 * Told the outcome of each fetch that [RemoteConfigManager.fetchRemoteConfig] starts: the
 * completed task, and the exception when the fetch failed.
 */
interface RemoteConfigCallback {
    fun onComplete(task: Task<Boolean>)

    fun onError(exception: Exception) {
    }
}
