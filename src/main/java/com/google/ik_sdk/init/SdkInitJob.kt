/*
 * Calls TormeRa SDK initialization with the held app context, then launches resetSdkFlag on Main,
 * so SdkInitializer.initStarted clears after 30 s whether the call succeeded, threw or was skipped
 * for a null context.
 */
package com.google.ik_sdk.init

import ad.widget.show.AppContextHolder
import ad.widget.show.TormeRaSdk
import com.google.ik_sdk.ads4.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine job: perform the actual TormeRa SDK initialization call, then schedule
 * [resetSdkFlag] on [kotlinx.coroutines.Dispatchers.Main].
 */
internal fun sdkInitJob(appKey: String) {
    try {
        AdLogger.log("IKTormeRaHelper") {
            "init sdk"
        }

        val context = AppContextHolder.instance.getContext()
        if (context != null) {
            TormeRaSdk.instance.initialize(context, appKey, TormeRaInitListener())
        }
    } catch (t: Throwable) {
        // Clears at once so a later SdkInitializer.init can pass its compareAndSet and retry.
        SdkInitializer.initStarted.set(false)
        AdLogger.log("IKTormeRaHelper") {
            "init sdk failed: ${t.message}"
        }
    }

    CoroutineScope(Dispatchers.Main).launch { resetSdkFlag() }
}
