/*
 * Renders the disabled text button with Compose inside a bare ComponentActivity, taps its centre
 * with a real down/up pair of MotionEvents, and checks that the click handler never ran. The
 * Choreographer is paused for the test and resumed afterwards, so the pulsing button gets new
 * frames only when the test moves the looper's clock.
 */
package ad.widget.show

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The text buttons of the Tormera screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ButtonKtTest {

    /**
     * Pausing the Choreographer is global Robolectric state, so it is undone after each test to
     * keep frames running for later tests in the process.
     */
    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun aDisabledButtonIgnoresATap() {
        // The button's pulse animation runs for good: frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        var taps = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            typedButton(onClick = { taps++ }, enabled = false, text = "Skip", type = ButtonType.NEGATIVE)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The composed content is the first child of android.R.id.content, and its centre (width /
        // 2, height / 2) is where the tap lands.
        val button: View = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val x = button.width / 2f
        val y = button.height / 2f
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Letting another 200 ms pass gives any click callback a chance to run before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(0, taps)
    }
}
