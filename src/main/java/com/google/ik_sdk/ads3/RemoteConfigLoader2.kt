/*
 * Reacts to a Firebase Remote Config update by handing the same update object to many config
 * updaters that run concurrently in the caller's scope. One invoke first returns early on a
 * missing update, an empty config or a fetch in the last minute, then applies a screen setting and
 * starts the consent job. Past the 30-second window on RemoteConfigManager.fetchTime, it stamps
 * that time, launches the remaining jobs, writes two flagged values to SuspendPrefs, and returns
 * only after awaiting every job.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.h.SuspendPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class RemoteConfigLoader2(
    private val configUpdate: ConfigUpdate?
) {

    /**
     * As an operator, this is called as loader(scope); jobs started without an explicit dispatcher
     * inherit the scope's context.
     */
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val y = configUpdate ?: return

        // ── Skip when no config is loaded or it was fetched within the last minute ──
        val config = RemoteConfigManager.getFirebaseConfig()?.all
        if (config.isNullOrEmpty()) return
        val timeDiff = System.currentTimeMillis() - RemoteConfigManager.lastFetchTime
        // Example: a fetch 20_000 ms ago gives timeDiff 20_000, below 60_000, so the update is
        // ignored.
        if (timeDiff < 60_000L) return
        // runCatching swallows any failure here, and a missing config passes an empty string to
        // setCurrentScreen.
        runCatching {
            if (y.getUpdatedKeys().contains("update_app_config")) {
                AdRegistry.interAdapter.apply {
                    AdRegistry.setCurrentScreen(
                        RemoteConfigManager.getFirebaseConfig()?.getString("update_app_config") ?: ""
                    )
                }
            }
        }

        // ── CMP job starts before the rate-limit guard ───────────────────────
        val cmpJob = scope.async(Dispatchers.Default) {
            // On the early-return path below, this job is not awaited and keeps running in the
            // scope.
            cmpRequestConfigSync(y)
        }

        // ── Rate-limit guard ──────────────────────────────────────────────────
        if (System.currentTimeMillis() - RemoteConfigManager.fetchTime < 30_000L) {
            // Example: fetchTime stamped 10 s ago leaves 10_000 < 30_000, so this call waits 500
            // ms and returns without starting the other jobs.
            delay(500L)
            return
        }
        // Stamped before launching, so a second update within 30 s takes the early path even while
        // these jobs still run.
        RemoteConfigManager.fetchTime = System.currentTimeMillis()

        val openConfigJob = scope.async { OpenConfigUpdater(y).update() }

        val prefetchJob = scope.async(Dispatchers.Default) { PrefetchTask().run() }

        // ── Ad SDK + mediation config ────────────────────────────────────────
        val interSdkJob        = scope.async { updateInterSdkData(y) }
        val rewardJob          = scope.async { remoteConfigRewardSync(y) }
        val nativeSdkJob       = scope.async { updateNativeSdkData(y) }
        val bannerConfigJob    = scope.async { BannerConfigUpdateJob(y).run() }
        val backupConfigJob    = scope.async { BackupConfigUpdate(y).update() }
        val openAdConfigJob    = scope.async { runOpenAdConfigTask(y) }
        val remoteHandler2Job  = scope.async { handleRemoteConfigUpdate(y) }
        val prodRewardJob      = scope.async { ProdRewardUpdater(y).update() }
        val prodOpenJob        = scope.async { ProdOpenUpdateJob(y)() }
        val prodWidgetJob      = scope.async { processProdWidgetUpdate(y) }
        val purchaseJob        = scope.async(Dispatchers.Default) { PurchaseIgnoreUpdater(y).update() }
        val nclJob             = scope.async { NclConfigUpdateJob(y)() }

        // Persist enable_loadingNCL when it was part of the update
        runCatching {
            if (y.getUpdatedKeys().contains("enable_loadingNCL")) {
                // A missing config stores false rather than skipping the write.
                SuspendPrefs.putBooleanAsync(
                    "enable_loadingNCL",
                    RemoteConfigManager.getFirebaseConfig()?.getBoolean("enable_loadingNCL") ?: false
                )
            }
        }

        val otherJob     = scope.async(Dispatchers.Default) { OtherConfigUpdateHandler(y).handle() }
        val cacheJob     = scope.async(Dispatchers.Default) { cacheConfigUpdateSync(y) }
        val remoteVerJob = scope.async(Dispatchers.Default) { RemoteVersionUpdater(y).update() }

        runCatching {
            if (y.getUpdatedKeys().contains("max_mediation_config")) {
                val json = RemoteConfigManager.getFirebaseConfig()?.getString("max_mediation_config") ?: ""
                // A blank value is not written, so whatever was stored before stays; the value is
                // read from max_mediation_config but stored under aws_mediation_config.
                if (!json.isBlank()) SuspendPrefs.putStringAsync("aws_mediation_config", json)
            }
        }

        // ── Ad-related remote config ─────────────────────────────────────────
        val remoteHandler1Job = scope.async(Dispatchers.Default) { RemoteConfigUpdateHandler(y)() }
        val sessionJob        = scope.async { runSessionTask(y) }
        val mrecJob           = scope.async { updateMrecSdkData(y) }
        val bannerCollapseJob = scope.async { BannerCollapseConfigUpdateJob(y).run() }
        val nativeFullJob     = scope.async { updateNativeFullScreenSdkData(y) }
        val audioIconJob      = scope.async { AudioIconConfigLoader(y).load() }

        // ── Await all jobs ───────────────────────────────────────────────────
        cmpJob.await()
        remoteVerJob.await()
        prefetchJob.await()
        backupConfigJob.await()
        purchaseJob.await()
        otherJob.await()
        cacheJob.await()
        openConfigJob.await()
        interSdkJob.await()
        rewardJob.await()
        nativeSdkJob.await()
        bannerConfigJob.await()
        openAdConfigJob.await()
        remoteHandler2Job.await()
        prodOpenJob.await()
        prodRewardJob.await()
        prodWidgetJob.await()
        nclJob.await()
        remoteHandler1Job.await()
        sessionJob.await()
        bannerCollapseJob.await()
        nativeFullJob.await()
        mrecJob.await()
        audioIconJob.await()
    }
}
