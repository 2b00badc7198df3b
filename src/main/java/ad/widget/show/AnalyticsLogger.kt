package ad.widget.show

import android.util.Log

/** Debug log of the Tormera analytics. */
class AnalyticsLogger(private val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }
}
