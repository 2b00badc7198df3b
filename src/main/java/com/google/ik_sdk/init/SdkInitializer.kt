package com.google.ik_sdk.init

import ad.widget.show.TormeRaSdk
import com.google.ik_sdk.ads4.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object SdkInitializer {

    /**
     * Plain non-atomic flag; every read in this object treats true as final and skips all checks.
     */
    @JvmField var initialized: Boolean = false
    /**
     * Set true by the compareAndSet in init and cleared by a failed class check, a failed init
     * call or the delayed reset.
     */
    @JvmField  val initStarted: AtomicBoolean = AtomicBoolean(false)

    /**
     * Returns whether the TormeRa SDK class can be found on the classpath.
     */
    @JvmStatic
    fun isSdkPresent(): Boolean {
        // If we already confirmed in this process, trust that.
        if (initialized) return true

        // Class.forName on a class literal's own name; any Throwable, including linkage errors,
        // counts as absent.
        return try {
            Class.forName(TormeRaSdk::class.java.name)
            AdLogger.logDebug("IKTormeRaHelper") { "sdk class found" }
            true
        } catch (t: Throwable) {
            AdLogger.logDebug("IKTormeRaHelper") { "sdk class not found" }
            false
        }
    }

    /**
     * Guards against double-init via [initStarted] and verifies SDK classes
     * are on the classpath before launching the coroutine.
     *
     * @param appKey TormeRa application key.
     */
    @JvmStatic
    fun init(appKey: String) {
        AdLogger.log("IKTormeRaHelper") { "start init" }

        // Fast-path: already confirmed ready in this process.
        if (initialized) {
            return
        }

        // Prevent concurrent initialization — only one caller proceeds.
        if (!initStarted.compareAndSet(false, true)) {
            // Another caller holds the guard, so this call returns without initializing.
            return
        }

        // Classpath guard — test if SDK is deployed before spending effort on scope setup.
        val ready = try {
            // Probes a second class, separate from the one isSdkPresent checks; both must load for
            // init to go ahead.
            Class.forName(com.fyber.a::class.java.name)
            AdLogger.logDebug("IKTormeRaHelper") { "fyber class found" }
            true
        } catch (t: Throwable) {
            AdLogger.logDebug("IKTormeRaHelper") { "fyber class not found" }
            false
        }

        if (!ready) {
            // Releases the guard so a later call can retry once the classes are present.
            initStarted.set(false)
            return
        }

        // Scope is created per call and never cancelled here; the job runs on the main thread.
        CoroutineScope(Dispatchers.Main).launchInit(appKey)
    }

    private fun CoroutineScope.launchInit(appKey: String) {
        this.launch {
            sdkInitJob(appKey)
        }
    }
}
