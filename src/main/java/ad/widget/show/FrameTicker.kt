package ad.widget.show

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object FrameTicker : MonotonicFrameClock {
    /**
     * Waits about one frame (16 ms) on the main dispatcher, then passes System.nanoTime() to [onFrame]
     * and returns its result.
     */
    override suspend fun <T> withFrameNanos(onFrame: (Long) -> T): T = withContext(Dispatchers.Main) {
        // The delay runs on the main dispatcher, so the callback also runs there and sees a
        // timestamp taken after the wait.
        delay(16)
        onFrame(System.nanoTime())
    }
}
