package ad.widget.show

import com.google.ik_sdk.ads4.CoroutineLauncher
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Job

/**
 * Invoking this replaces any earlier refresh job, so at most one job per holder stays active.
 */
class AdRefreshTask(
    private val jobHolder: JobHolder<Job>,
    private val widget: IKWidgetAdViewCore,
    private val delayMillis: Long
) : () -> Unit {

    // Cancels the pending job, if any, and launches a new one in the widget's scope
    override fun invoke() {
        // Cancelling first stops an earlier pending refresh from also firing.
        jobHolder.value?.cancel()
        jobHolder.value = CoroutineLauncher.launch(IKWidgetAdViewCore.refreshScope(widget)) {
            IKWidgetAdViewCore.reloadAfter(widget, delayMillis)
        }
    }
}
