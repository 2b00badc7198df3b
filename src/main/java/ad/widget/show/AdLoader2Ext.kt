/*
 * Both extensions ignore their receiver and return the one configRepository held on AdLoader2
 * itself, so either name gives the same object.
 */
package ad.widget.show

import com.google.ik_sdk.database.ConfigRepository

// The SDK controller's members as its ads3 helpers (Kotlin) call them.

/** The SDK's ad-config repository, or null while there is none. */
fun AdLoader2.getConfigRepository(): ConfigRepository? = AdLoader2.configRepository

fun AdLoader2.getAdConfigRepository(): ConfigRepository? = AdLoader2.configRepository
