/*
 * Writes debug and error lines to Logcat under the tag given at construction; d also takes a
 * lambda or several parts joined by spaces.
 */
package ad.widget.show

import android.util.Log

/** Debug log of the Tormera analytics. */
class AnalyticsLogger(private val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }

    fun d(message: () -> String) {
        Log.d(tag, message())
    }

    fun d(vararg parts: String) {
        Log.d(tag, parts.joinToString(" "))
    }

    fun e(message: String) {
        Log.e(tag, message)
    }
}
