/*
 * Guards FairBid start through SdkState: it returns when FairBid is already ready or AdConfigGate
 * says the classes are absent. Otherwise it claims SdkState.flag with compare-and-set, so only one
 * caller launches FairBidInitTask in a private background scope.
 */
package com.google.ik_sdk.display

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Starts FairBid mediation for the app id an adapter config names (the SDK's "IKFairBidHelper").
 * One start at a time: a call while a start is under way, or after mediation has started, does
 * nothing; without the FairBid classes nothing is started.
 */
object FairBidHelper {
    /**
     * SupervisorJob keeps a failed start from cancelling this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @JvmStatic
    fun init(appId: String) {
        if (SdkState.ready) return
        if (!AdConfigGate.isAvailable()) return
        // compareAndSet lets just one of two racing callers turn the flag from false to true; the
        // other logs and returns.
        if (!SdkState.flag.compareAndSet(false, true)) {
            AdLogger.log("IKFairBidHelper") { "init running" }
            return
        }
        CoroutineLauncher.launch(scope) { FairBidInitTask(appId).run() }
    }
}
