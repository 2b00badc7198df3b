package ad.widget.show

/**
 * One row of the StorableAdvertisingEvent table: a tracked ad event waiting to be sent to its
 * tracker URL.
 */
class StoredEvent(
    @JvmField val id: String,
    @JvmField val adId: String,
    @JvmField val timestamp: Long,
    @JvmField val eventType: String,
    @JvmField val tracker: String,
    @JvmField val payload: String,
    @JvmField val sessionId: String,
    @JvmField val cookieId: String,
)
