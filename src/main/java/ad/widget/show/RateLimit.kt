/*
 * Holds the two send limits; maxEvents and intervalMinutes only return them.
 */
package ad.widget.show

/** Ad events are sent once [events] are waiting or [minutes] passed since the last one. */
data class RateLimit(val minutes: Long, val events: Int) {
    fun maxEvents(): Int = events
    fun intervalMinutes(): Long = minutes
}
