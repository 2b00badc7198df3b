/*
 * Both create and getLoader return AdCacheLoader.getInstance(), so callers share whatever instance
 * that returns.
 */
package com.dortalor.sdk.ads

/** Hands the public ad objects (interstitial, open) the SDK's one ad manager. */
object AdManagerFactory {
    @JvmStatic
    fun create(): AdCacheLoader = AdCacheLoader.getInstance()

    @JvmStatic
    fun getLoader(): AdCacheLoader = create()
}
