/*
 * Converts between Date and fixed-pattern UTC text, building a new SimpleDateFormat on each call
 * so no formatter instance is shared between threads.
 */
package ad.widget.show

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Event timestamps travel as ISO-8601 UTC text, e.g. 2024-05-01T10:15:30.000Z. */
object DateConverter {
    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    private fun format() = SimpleDateFormat(PATTERN, Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun convert(date: Date): String = format().format(date)

    /**
     * Throws ParseException when the text does not start with the pattern; Date(0) converts to
     * 1970-01-01T00:00:00.000Z and parses back to Date(0).
     */
    fun parse(text: String): Date = format().parse(text)!!
}

fun String.parseToDate(): Date = DateConverter.parse(this)
