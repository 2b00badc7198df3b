package com.google.ik_sdk.ads3

import android.content.Context
import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initialises the [AdManager] and launches the cache-population coroutines.
 *
 * @param adManager The [AdManager] to initialise
 * @param context   The initialising Context
 * @param enableRewarded Whether rewarded ads are enabled
 *
 * Steps:
 *  1. Run [InitAdmanagerJob] on [Dispatchers.Default].
 *  2. Call [AdManager.initialize] and [AdManager.addContainAdActivity].
 *  3. Report the "getRemoteData" event.
 *  4. Launch [DefaultXmlCacheCoroutine] and [ContextInitJob] on the manager scope.
 *  5. Apply the [enableRewarded] flag to [AdManager].
 */
internal suspend fun initSdk(adManager: AdManager, context: Context, enableRewarded: Boolean) {
    // Step 1: Prepare AdManager off the calling dispatcher.
    withContext(Dispatchers.Default) {
        // Runs to completion before initialize, so initialize always sees the prepared manager.
        InitAdmanagerJob(adManager).invoke()
    }

    // Step 2: Complete AdManager setup.
    adManager.initialize()
    // Runs before the cache coroutines are launched in step 4.
    adManager.addContainAdActivity()

    // Step 3: Log "cache start" marker.
    RemoteConfigManager.reportRemoteEvent(
        "getRemoteData",
        LogGetDataCacheStart
    )

    // Step 4: Launch two coroutines on the shared manager scope.
    val scope = RemoteConfigManager.scope
    // Both jobs are launched without waiting, so this function returns before the cache is
    // populated.
    CoroutineLauncher.launch(scope, DefaultXmlCacheCoroutine())
    CoroutineLauncher.launch(scope, ContextInitJob(context))

    // Step 5: Apply rewarded-ad flag.
    adManager.mEnableRewarded = enableRewarded
}
