/*
 * Loads every ad and config section of one remote JSON object in parallel inside a single
 * structured coroutine scope. Most sections are parsed by their own async child, which runs on the
 * caller's dispatcher unless Dispatchers.Default is given. Between the launches, two keys are read
 * directly: one flag is saved to preferences, and one string is reported and saved. After every
 * child has been awaited, a closing event is reported.
 */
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
     * Because of coroutineScope, this returns only when all children finish, and a failure in any
     * async child cancels the others and is rethrown to the caller.
     */
    suspend fun load(): Unit = coroutineScope {
        val generalConfig = async { OtherConfigLoader(root).load() }
        val bannerConfig = async { loadBanner(root) }
        val interstitialConfig = async { LoadSdkInterData(root).load() }
        val rewardConfig = async { RewardConfigLoader(root).load() }
        val nativeConfig = async { NativeSdkLoader(root).load() }
        val openAppConfig = async { OpenConfigLoader(root)() }
        val splashConfig = async { firstConfigSync(root) }
        val mrecConfig = async { root.loadMrecData() }
        val collapseConfig = async { loadBannerCollapse(root) }
        val backupConfig = async { BackupAdConfigLoader(root).load() }
        val networkConfig = async { SaveCacheConfig(root).save() }
        val mediationUnits = async(Dispatchers.Default) { UserIgnoreListLoadJob(root).run() }
        val trackingConfig = async { root.parseNclData() }
        // A missing or malformed flag must not stop the remaining sections from loading
        runCatching {
            (root?.getBoolean("enable_loadingNCL") ?: false).also {
                // A null root stores false, while a missing key makes getBoolean throw, so nothing
                // is stored.
                SuspendPrefs.putBooleanAsync("enable_loadingNCL", it)
            }
        }

        val waterfallConfig = async(Dispatchers.Default) { LoadProdInterData(root).load() }
        val priorityConfig = async(Dispatchers.Default) { ProdOpenDataJob(root)() }
        runCatching {
            // A missing key makes getString throw, which skips both the event and the save; a null
            // root reports an empty string and saves nothing.
            val xmlPrimary = root?.getString("max_mediation_config").orEmpty()
            RemoteConfigManager.reportRemoteEvent(
                "getDefaultXml",
                ConfigMapMessage(xmlPrimary),
            )
            if (xmlPrimary.isNotBlank()) SuspendPrefs.putStringAsync("aws_mediation_config", xmlPrimary)
        }

        val screenConfig = async { prodWidgetSync(root) }
        val popupConfig = async { processProdRewardParse(root) }
        val remoteFlags = async { nativeFullScreenSync(root) }
        val loadingConfig = async { BannerInlineLoader(root).load() }
        val customConfig = async { loadAudioIcons(root) }

        // The await order does not change when sections run, since all children have already
        // started.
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

        // This is reached only after every section above has completed without failing.
        RemoteConfigManager.reportRemoteEvent(
            "getDefaultXml",
            DomeMessage.INSTANCE,
        )
    }
}
