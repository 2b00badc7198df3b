/*
 * One method for success, and one for failure carrying the SDK's InitError.
 */
package vendor.runtime.core

import io.tormera.sdk.InitError

/** Told once how the Tormera SDK's initialisation ended. */
interface PlayGapInitCallback {
    fun onInitialized()
    fun onInitializationError(error: InitError)
}
