package com.google.ik_sdk.load

import com.google.ik_sdk.ads4.AdLogger
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

/**
 * The interstitial format's state: the SDK config of the format (the adapters per network, from the
 * sdk_data_inter config), the app's per-screen config (prod_data_inter) and the auto-refresh flag.
 */
class InterAdController {
    @Volatile
    var adConfig: IKSdkBaseDto? = null

    @Volatile
    var prodConfig: IKSdkProdInterDto? = null

    @Volatile
    var autoRefreshEnabled: Boolean = false

    /** The config the next load uses. */
    suspend fun preloadAd(): IKSdkBaseDto? = adConfig

    /**
     * The adapter label a screen's interstitials load from: the app config's label, else the
     * in-app label.
     */
    fun labelFor(screen: String): String = prodConfig?.label?.takeIf { it.isNotBlank() } ?: "inapp"

    fun logEvent(name: String, message: () -> Any?) {
        AdLogger.log("InterAdController") { "$name: ${message()}" }
    }
}
