package com.google.ik_sdk.ads3

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.IKError
import ad.widget.show.AppInfoHolder
import ad.widget.show.RemoteConfigFailListener
import ad.widget.show.RemoteConfigFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

@Suppress("unused")
object RemoteConfigManager {

    var isReady = false
    private var isInitialized = false
    var lastFetchTime = 0L
        private set
    var fetchTime = 0L
    /**
     * Lazy so the provider is only asked for the config the first time remoteConfig is read.
     */
    private val remoteConfigLazy = lazy { RemoteConfigProvider.remoteConfig() }
    var failListener: RemoteConfigFailListener? = null
    private val worker = RemoteConfigFetchCallback()

    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines started in this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var extras: HashMap<String, Any?> = hashMapOf()

    val remoteConfig: FirebaseRemoteConfig?
        get() = remoteConfigLazy.value
    fun getFirebaseConfig(): FirebaseRemoteConfig? = remoteConfig
    fun isInitialized(): Boolean = isInitialized
    fun logRemoteEvent(prefix: String, detailProvider: () -> Any?) = reportRemoteEvent(prefix, detailProvider)


    private fun reportRemoteEvent(prefix: String, detailProvider: () -> Any?) {
        AdLogger.log("remoteData", LogPrefixed(prefix, detailProvider))
    }

    suspend fun loadConfig(context: Context) {
        reportRemoteEvent("getDefaultXml", StartRunLog)
        reportRemoteEvent("getDefaultXmlCustom", InitStartLog)

        // The custom defaults are loaded first; the XML is then read on the IO dispatcher and its
        // result parsed on Default, in that order.
        withContext(Dispatchers.Default) {
            LoadDefaultXmlCustom().invoke()
        }

        val config = withContext(Dispatchers.IO) {
            LoadXml(context).invoke()
        }

        withContext(Dispatchers.Default) {
            ParseConfig(config).invoke()
        }
    }

    suspend fun fetchRemoteData() {
        reportRemoteEvent("getRemoteData", StartMessage2)

        // A fetch failure is reported to failListener and not rethrown, so the update listener
        // below is still registered.
        runCatching {
            // Recorded before the fetch starts, so it marks the attempt even when fetch throws.
            lastFetchTime = System.currentTimeMillis()
            RemoteConfigFetcher.instance.setListener(worker)
            RemoteConfigFetcher.instance.fetch()
        }.onFailure { e ->
            reportRemoteEvent("getRemoteData", OnFailureMessage)
            failListener?.onFail(IKError(e))
        }

        // Add real-time update listener after initial fetch
        remoteConfig?.addOnConfigUpdateListener(RemoteConfigUpdateListener())
    }

    suspend fun checkVersionChanged(): Boolean {
        val pm = AppInfoHolder.instance.getAppInfo()
        val version = PremiumChecker.formatVersion(pm?.versionCode).toString()
        val lastSavedVersion = SuspendPrefs.getStringAsync("key_current_version_code")
        // A first run with nothing saved counts as a change, and the new version is saved so the
        // next call returns false.
        return if (lastSavedVersion != version) {
            SuspendPrefs.putStringAsync("key_current_version_code", version)
            true
        } else {
            false
        }
    }
}
