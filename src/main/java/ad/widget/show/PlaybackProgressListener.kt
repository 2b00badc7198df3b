/*
 * Implements a pausable one-shot timer. Resume waits out the remaining time on the IO dispatcher,
 * then, on the main dispatcher, marks the timer finished and calls completion. Pause cancels the
 * wait and adds the wall-clock time that has passed to the elapsed total.
 */
package ad.widget.show

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackProgressListener(
    val durationMillis: Long,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val completion: suspend () -> Unit
) {
    private var job: Job? = null
    private var startMillis = 0L
    var elapsedMillis = 0L
        private set

    fun pause() {
        job?.run {
            cancel()
            job = null
            elapsedMillis += Date().time - startMillis
        }
    }

    fun resume() {
        // For example, with a duration of 5000 ms and a pause after 2000 ms, resuming waits 3000
        // ms. This call does nothing while the timer is running or after it has finished.
        if (job == null && elapsedMillis < durationMillis) {
            startMillis = Date().time
            job = CoroutineScope(ioDispatcher).launch {
                delay(durationMillis - elapsedMillis)
                withContext(mainDispatcher) {
                    job = null
                    elapsedMillis = durationMillis
                    completion()
                }
            }
        }
    }
}
