/*
 * Every level of the configuration chain may be null, so a reader reaches the rate limit by
 * checking each step: getConfiguration()?.settings()?.limits()?.rateLimit().
 */
package ad.widget.show

/** The stored SDK configuration the event senders read their limits from. */
fun interface EventStorage {

    fun getConfiguration(): Configuration?

    class Configuration(private val settings: Settings?) {
        fun settings(): Settings? = settings
    }

    class Settings(private val limits: Limits?) {
        fun limits(): Limits? = limits
    }

    class Limits(private val rateLimit: RateLimit?) {
        fun rateLimit(): RateLimit? = rateLimit
    }
}
