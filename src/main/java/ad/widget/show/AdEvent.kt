package ad.widget.show

/** A stored ad event as the senders see it: [url] is the tracker URL it goes to. */
data class AdEvent(
    val id: String,
    val adId: String,
    val timestamp: String,
    val type: EventType,
    val url: String,
    val payload: String,
    val sessionId: String,
    val cookieId: String,
) {
    /** The event's parameters as JSON (its payload). */
    val params: String get() = payload
}
