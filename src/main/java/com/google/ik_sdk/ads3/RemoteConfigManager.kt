/*
 * Holds process-wide Remote Config state and drives its loading. loadConfig applies defaults in
 * three steps in a set order: loadDefaultXml on Default, then a JSON config read by
 * DefaultConfigLoader on IO, then ConfigLoader on Default, which applies that JSON.
 * fetchRemoteData records the fetch time, registers the shared worker, starts the fetch through
 * ad.widget.show.RemoteConfigManager and then attaches a real-time update listener.
 * checkVersionChanged compares the app version code with the one stored in preferences.
 */
package com.google.ik_sdk.ads3

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.IKError
import ad.widget.show.AppContextHolder
import ad.widget.show.RemoteConfigFailListener
import com.google.ik_sdk.ads4.CoroutineLauncher
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

@Suppress("unused")
object RemoteConfigManager {

    @JvmStatic
    var isReady = false
    @JvmStatic
    var isInitialized = false
    var lastFetchTime = 0L
    var fetchTime = 0L
    /**
     * The FirebaseRemoteConfig is created on first read of remoteConfig and reused after that. The
     * cast allows null.
     */
    private val remoteConfigLazy = lazy { RemoteConfigProvider.INSTANCE.invoke() as FirebaseRemoteConfig? }
    @JvmField
    var failListener: RemoteConfigFailListener? = null
    /**
     * One callback instance is registered on every fetch.
     */
    private val worker = RemoteConfigFetchCallback()

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings in this scope.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    var extras: HashMap<String, Any?> = hashMapOf()

    val remoteConfig: FirebaseRemoteConfig?
        get() = remoteConfigLazy.value
    fun getFirebaseConfig(): FirebaseRemoteConfig? = remoteConfig
    fun logRemoteEvent(prefix: String, detailProvider: () -> Any?) = reportRemoteEvent(prefix, detailProvider)


    @JvmStatic
    fun reportRemoteEvent(prefix: String, detailProvider: () -> Any?) {
        AdLogger.log("remoteData", LogPrefixed(prefix, detailProvider))
    }

    suspend fun loadConfig(context: Context) {
        reportRemoteEvent("getDefaultXml", StartRunLog.INSTANCE)
        reportRemoteEvent("getDefaultXmlCustom", InitStartLog.INSTANCE)

        withContext(Dispatchers.Default) {
            loadDefaultXml()
        }

        @Suppress("UNCHECKED_CAST")
        val config = withContext(Dispatchers.IO, DefaultConfigLoader(context, null) as suspend CoroutineScope.() -> JSONObject?)

        withContext(Dispatchers.Default) {
            ConfigLoader(config).load()
        }
    }

    suspend fun fetchRemoteData() {
        reportRemoteEvent("getRemoteData", StartMessage2.INSTANCE)

        // Only the registration and the fetch start are guarded. A failure is logged and forwarded
        // to failListener as an IKError.
        runCatching {
            lastFetchTime = System.currentTimeMillis()
            ad.widget.show.RemoteConfigManager.addCallback(worker)
            ad.widget.show.RemoteConfigManager.fetchRemoteConfig()
        }.onFailure { e ->
            reportRemoteEvent("getRemoteData", OnFailureMessage.INSTANCE)
            failListener?.onFail(IKError(e))
        }

        // Add real-time update listener after initial fetch
        remoteConfig?.addOnConfigUpdateListener(RemoteConfigUpdateListener())
    }

    suspend fun checkVersionChanged(): Boolean {
        val pm = AppContextHolder.getContext()?.let { PremiumChecker.getPackageInfo(it) }
        val version = CoroutineLauncher.format(pm?.versionCode).toString()
        val lastSavedVersion = SuspendPrefs.getStringAsync("key_current_version_code")
        // For example, a stored "41" and a current version of 42 cause "42" to be saved and true
        // to be returned. The next call then returns false.
        return if (lastSavedVersion != version) {
            SuspendPrefs.putStringAsync("key_current_version_code", version)
            true
        } else {
            false
        }
    }

    // The compiled static entries the decompiled frames re-enter (ContextLoadContinuation,
    // InitializerContinuation, RemoteConfigContinuation): the functions above, on the manager given.
    @JvmStatic
    suspend fun loadConfig(manager: RemoteConfigManager, context: Context?) {
        // A null context makes this a no-op.
        if (context != null) manager.loadConfig(context)
    }

    @JvmStatic
    suspend fun fetchRemoteData(manager: RemoteConfigManager) = manager.fetchRemoteData()

    @JvmStatic
    suspend fun checkVersionChanged(manager: RemoteConfigManager): Boolean = manager.checkVersionChanged()
}
