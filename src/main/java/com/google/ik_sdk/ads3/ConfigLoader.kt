package com.google.ik_sdk.ads3

import com.google.ik_sdk.h.SuspendPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

internal class ConfigLoader(
    private val root: JSONObject?
) {
    /**
     * Runs every section sync in parallel inside one coroutineScope, so a failure in any section
     * cancels the others and is rethrown from load().
     */
    suspend fun load(): Unit = coroutineScope {
        val generalConfig = async { syncGeneralConfig(root) }
        val bannerConfig = async { syncBannerConfig(root) }
        val interstitialConfig = async { syncInterstitialConfig(root) }
        val rewardConfig = async { syncRewardConfig(root) }
        val nativeConfig = async { syncNativeConfig(root) }
        val openAppConfig = async { syncOpenAppConfig(root) }
        val splashConfig = async { syncSplashConfig(root) }
        val mrecConfig = async { syncMrecConfig(root) }
        val collapseConfig = async { syncCollapseConfig(root) }
        val backupConfig = async { syncBackupConfig(root) }
        val networkConfig = async { syncNetworkConfig(root) }
        // Mediation units, waterfall and priority run on Dispatchers.Default; the other sections
        // inherit the caller's dispatcher.
        val mediationUnits = async(Dispatchers.Default) { syncMediationUnits(root) }
        val trackingConfig = async { syncTrackingConfig(root) }
        // A missing or malformed flag must not stop the remaining sections from loading
        runCatching {
            (root?.getBoolean("enable_loadingNCL") ?: false).also {
                SuspendPrefs.putBooleanAsync("enable_loadingNCL", it)
            }
        }

        val waterfallConfig = async(Dispatchers.Default) { syncWaterfallConfig(root) }
        val priorityConfig = async(Dispatchers.Default) { syncPriorityConfig(root) }
        runCatching {
            // A null root or a missing key gives an empty string; the event is still reported with
            // it, but only a non-blank value is written to prefs.
            val xmlPrimary = root?.getString("max_mediation_config").orEmpty()
            ConfigHolder.reportRemoteEvent(
                "getDefaultXml",
                MaxMediationConfigMessage(xmlPrimary),
            )
            if (xmlPrimary.isNotBlank()) SuspendPrefs.putStringAsync("aws_mediation_config", xmlPrimary)
        }

        val screenConfig = async { syncScreenConfig(root) }
        val popupConfig = async { syncPopupConfig(root) }
        val remoteFlags = async { syncRemoteFlags(root) }
        val loadingConfig = async { syncLoadingConfig(root) }
        val customConfig = async { syncCustomConfig(root) }

        // Await order does not affect completion, since all deferreds are already running, but the
        // first failure met here is the one rethrown.
        openAppConfig.await()
        mediationUnits.await()
        waterfallConfig.await()
        priorityConfig.await()
        generalConfig.await()
        bannerConfig.await()
        interstitialConfig.await()
        rewardConfig.await()
        nativeConfig.await()
        splashConfig.await()
        mrecConfig.await()
        collapseConfig.await()
        backupConfig.await()
        networkConfig.await()
        trackingConfig.await()
        screenConfig.await()
        popupConfig.await()
        remoteFlags.await()
        loadingConfig.await()
        customConfig.await()

        // Sent only after every deferred has completed without throwing, so it marks a full load
        // rather than a partial one.
        ConfigHolder.reportRemoteEvent(
            "getDefaultXml",
            DefaultXmlLoadedMessage,
        )
    }
}
