package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Process-wide state of the SDK's ad start. */
object DeviceInfoProvider {

    /** Scope of the SDK's state jobs (resume guard resets and the like). */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Set once the first activity of the process has started the ads config. */
    @JvmField
    @Volatile
    var adsConfigInitialized: Boolean = false

    /** Set while a full-screen first (splash) ad is on screen. */
    @JvmField
    @Volatile
    var isAdShowing: Boolean = false

    /** Set once the splash ad flow of this process has started. */
    @JvmField
    @Volatile
    var splashStarted: Boolean = false

    /** The companion logging app's service while the SDK is bound to it (see IkServiceConnection). */
    @JvmField
    @Volatile
    var connectInterface: com.dortalor.android.sdk.ik_log.IKSdkConnectInterface? = null

    /** The log level the companion logging app asks for; null while none is bound. */
    @JvmStatic
    @Volatile
    var logLevel: String? = null

    /**
     * Binds the companion logging app's service when that app is installed (BindConnectServiceJob,
     * on the IO dispatcher); the compiled body is ServiceBindBody, on the frame
     * ServiceBindContinuation. Kotlin callers suspend on it through suspendCoroutineUninterceptedOrReturn.
     */
    fun bindConnectService(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        ServiceBindBody.bindConnectService(this, continuation)

    /** The one connection the SDK binds the companion logging app's service with. */
    @JvmField
    val serviceConnection: android.content.ServiceConnection = IkServiceConnection()
}
