/*
 * Checks that PlaybackProgressListener adds up each resume-to-pause span, and that a quick pause
 * and resume still lets it complete. Both dispatchers are Dispatchers.Main, so the paused looper
 * decides when its work runs.
 */
package ad.widget.show

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The timed wait of the reward ad screen: paused and resumed with the screen, it completes once
 * the screen has been shown for the whole duration.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackProgressListenerTest {

    @Test
    fun pausesAddUpAndAPauseRightAfterResumeStillLetsItComplete() {
        val main = shadowOf(Looper.getMainLooper())
        val summed = PlaybackProgressListener(10_000L, Dispatchers.Main, Dispatchers.Main) {}
        summed.resume()
        main.idle()
        // A real sleep, because elapsed time is read from the wall clock here; two 150 ms spans
        // give at least 300.
        Thread.sleep(150)
        summed.pause()
        summed.resume()
        main.idle()
        Thread.sleep(150)
        summed.pause()
        assertTrue(summed.elapsedMillis >= 300 && summed.elapsedMillis < 10_000L)

        var done = false
        val quick = PlaybackProgressListener(4000L, Dispatchers.Main, Dispatchers.Main) { done = true }
        quick.resume()
        quick.pause()
        quick.resume()
        // Five seconds of looper time go past the 4000 ms duration, so the completion callback
        // should have run.
        main.idleFor(Duration.ofSeconds(5))
        assertTrue(done)
    }
}
