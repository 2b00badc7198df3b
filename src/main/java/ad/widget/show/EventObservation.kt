/*
 * The handle kept by whoever started observing stored events, used to stop that observation.
 */
package ad.widget.show

/** A running observation of stored events; cancel() stops it. */
fun interface EventObservation {
    fun cancel()
}
