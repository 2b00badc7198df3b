/*
 * Starts extra ad SDKs once the mediation config has been fetched. initialize runs
 * FetchMediationConfig on the default dispatcher, then walks AppLovinHelper.pendingList: "aps"
 * entries set up Amazon APS for MAX, "bigo" entries start Bigo, and other names are ignored.
 */
package com.google.ik_sdk.ads6

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.bigo.ads.BigoAdSdk
import sg.bigo.ads.api.AdConfig

internal class SdkInitializer(private val context: Context) {
    suspend fun initialize() {
        // withContext suspends until fetchMediationConfig returns, so pendingList is read only
        // after that.
        withContext(Dispatchers.Default) { FetchMediationConfig().fetchMediationConfig() }

        // The outer runCatching covers the loop itself, while each SDK setup has its own, so a
        // throw there skips only that entry.
        runCatching {
            AppLovinHelper.pendingList?.let { mediationConfigs ->
                for (config in mediationConfigs) {
                    when (config.name) {
                        "aps" -> {
                            runCatching {
                                config.appKey?.let { AdRegistration.getInstance(it, context) }
                                AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
                            }
                        }
                        "bigo" -> {
                            runCatching {
                                val adConfigBuilder = AdConfig.Builder()
                                // The app key is trimmed before use; when it is null, the builder
                                // is built without an app id.
                                config.appKey?.let { adConfigBuilder.setAppId(it.trim()) }
                                val adConfig = adConfigBuilder.build()
                                BigoAdSdk.initialize(context, adConfig) {}
                            }
                        }
                    }
                }
            }
        }
    }
}
