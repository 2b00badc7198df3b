/*
 * Wraps Firebase Remote Config in a process-wide singleton. init sets up Firebase and the fetch
 * settings, and fetchRemoteConfig fetches and activates values, fanning the outcome out to
 * registered callbacks. After a completed fetch, configValues is serialised with Gson and stored
 * through SuspendPrefs in the background.
 */
package ad.widget.show

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.ik_sdk.h.SuspendPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RemoteConfigManager {

    /**
     * Listeners are kept free of duplicates by addCallback, and each notification loop iterates
     * over a copy, so a callback may remove itself while being notified.
     */
    private val callbacks = mutableListOf<RemoteConfigCallback>()
    private val pendingCallbacks = mutableListOf<() -> Unit>()


    /**
     * Starts empty, and its contents are written out as JSON after every completed fetch.
     */
    lateinit var configValues: HashMap<String, Any>

    init {
        // Initialize an empty HashMap by default
        configValues = HashMap()
    }

    /**
     * Because the value is lazy, Firebase.remoteConfig is first read on first use, which lets init
     * initialise FirebaseApp beforehand.
     */
    private val remoteConfig = lazy {
        Firebase.remoteConfig
    }

    fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfig.value


    fun addCallback(callback: RemoteConfigCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    suspend fun fetchRemoteConfig() {
        // fetchAndActivate returns a Task immediately, so withContext finishes without waiting,
        // and results arrive later in the listeners. The complete listener runs on failure as
        // well, so a failed fetch reaches callbacks through both onComplete and onError.
        withContext(Dispatchers.Default) {
            getRemoteConfig()?.fetchAndActivate()
                ?.addOnCompleteListener { task ->
                    onFetchComplete(task)
                }?.addOnFailureListener { exception ->
                    onFetchFailed(exception)
                }
        }
    }


    private fun onFetchComplete(task: Task<Boolean>) {
        for (callback in callbacks.toList()) {
            try {
                callback.onComplete(task)
            } catch (e: Exception) {
                // A failing callback does not stop the remaining ones from being notified
                Log.w("RemoteConfigManager", "Remote config callback failed", e)
            }
        }
        // Persistence runs on IO in a fresh scope that is not tied to any caller, and runCatching
        // swallows any error from it.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val configJson = Gson().toJson(configValues)
                SuspendPrefs.putStringAsync("ik_remote_config_data", configJson)
            }
        }
    }


    private fun onFetchFailed(exception: Exception) {
        for (callback in callbacks.toList()) {
            try {
                callback.onError(exception)
            } catch (e: Exception) {
                // A failing callback does not stop the remaining ones from being notified
                Log.w("RemoteConfigManager", "Remote config callback failed", e)
            }
        }
    }

    fun init(
        context: Context

    ) {
        // Failure here is ignored, so the context holder and the fetch settings are still set up.
        runCatching {
            FirebaseApp.initializeApp(context.applicationContext)
        }
        AppContextHolder.init(context.applicationContext)

        getRemoteConfig()?.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 300
            fetchTimeoutInSeconds = 30
        })
    }


    fun removeCallback(callback: RemoteConfigCallback) {
        if (callbacks.contains(callback)) {
            runCatching {
                callbacks.remove(callback)
            }
        }
    }
}
