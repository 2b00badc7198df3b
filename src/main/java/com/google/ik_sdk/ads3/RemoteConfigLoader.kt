/*
 * Loads remote ad and app configuration by starting many loaders as concurrent child jobs in the
 * caller's scope. If the last fetch was under 30 seconds ago, it only logs, waits 500 ms and calls
 * onComplete. Otherwise it records a new fetch time, starts the loaders, stores two config values
 * in SuspendPrefs, and awaits six core jobs before calling onComplete. It then awaits every other
 * job and logs completion.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.h.SuspendPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.loadRemoteConfig(onComplete: (() -> Unit)?) {
    // Any exception from reading the config or setting the screen is swallowed; a missing value
    // becomes an empty string.
    runCatching {
        val interKey = RemoteConfigManager.getFirebaseConfig()?.getString("update_app_config")
        AdRegistry.setCurrentScreen(interKey.orEmpty())
    }
    // Started before the 30-second check, so this job runs even on the early-return path, where it
    // is not awaited.
    val cmpJob = async(Dispatchers.Default) { cmpConfigRequest() }
    // A fetch within the last 30 seconds is reused instead of loading every config again
    val isPrecacheConfig = System.currentTimeMillis() - RemoteConfigManager.fetchTime < 30_000L
    if (isPrecacheConfig) {
        RemoteConfigManager.logRemoteEvent("getDataRemoteConfig", LastConfigTimeLog.INSTANCE)
        delay(500)
        onComplete?.invoke()
        return
    }

    // Stamped before any loader finishes, so a second call 10,000 ms later sees 10,000 < 30,000
    // and takes the early return while this load may still be running.
    RemoteConfigManager.fetchTime = System.currentTimeMillis()
    val openJob = async { OpenConfigLoadJob().run() }
    val parseJob = async(Dispatchers.Default) { parseAdConfig() }
    val interJob = async { InterstitialConfigLoader().load() }
    val interTaskJob = async { fetchInterstitialConfig() }
    val nativeJob = async { NativeConfigLoadJob().run() }
    val bannerJob = async { BannerConfigLoader()() }
    val backupJob = async { BackupAdConfigJob()() }
    val firstJob = async { FirstAdConfigLoader().load() }
    val prodInterJob = async { loadProdInter() }
    val prodRewardJob = async { prodRewardSync() }
    val prodOpenJob = async { ProdOpenDataLoader().load() }
    val prodWidgetJob = async { prodWidgetSync2() }
    val purchaseIgnoreJob = async(Dispatchers.Default) { purchaseIgnoreSync() }
    val customNclJob = async { CustomNclLoader().load() }

    runCatching {
        with(RemoteConfigManager.getFirebaseConfig()) {
            // A missing config or key stores false.
            val enable = this?.getBoolean("enable_loadingNCL") ?: false
            SuspendPrefs.putBooleanAsync("enable_loadingNCL", enable)
        }
    }
    val otherJob = async(Dispatchers.Default) { OtherConfigLoader2().load() }
    val precacheJob = async(Dispatchers.Default) { FetchPrecacheConfigTask().run() }
    val remoteVersionJob = async(Dispatchers.Default) { processRemoteVersionSync() }
    runCatching {
        with(RemoteConfigManager.getFirebaseConfig()?.getString("max_mediation_config") ?: "") {
            // The mediation config is saved only when it is not blank.
            if (!isBlank()) {
                SuspendPrefs.putStringAsync("aws_mediation_config", this)
            }
        }
    }
    val openDataJob = async(Dispatchers.Default) { RemoteConfigManager.loadOpenDefaultData() }

    val bannerInlineJob = async { BannerInlinePreloader.preload() }
    val mrecJob = async { MrecConfigLoader().load() }
    val bannerCollapseJob = async { BannerCollapseConfigLoader()() }
    val nativeFullJob = async { NativeFullScreenConfigLoadJob().run() }
    val listener = async { audioIconSync() }

    // await rethrows a failed job's exception, so a failure here skips onComplete and the final
    // log.
    cmpJob.await()
    remoteVersionJob.await()
    parseJob.await()
    backupJob.await()
    purchaseIgnoreJob.await()
    otherJob.await()
    // Callers resume after the core jobs, before the remaining loaders finish.
    onComplete?.invoke()
    precacheJob.await()
    openJob.await()
    interJob.await()
    interTaskJob.await()
    nativeJob.await()
    bannerJob.await()
    firstJob.await()
    prodInterJob.await()
    prodOpenJob.await()
    prodRewardJob.await()
    prodWidgetJob.await()
    customNclJob.await()
    openDataJob.await()
    bannerInlineJob.await()
    mrecJob.await()
    bannerCollapseJob.await()
    nativeFullJob.await()
    listener.await()

    // Reached only after all the jobs started after the 30-second check have completed.
    RemoteConfigManager.logRemoteEvent("getDataRemoteConfig", OnDoneLog.INSTANCE)
}
