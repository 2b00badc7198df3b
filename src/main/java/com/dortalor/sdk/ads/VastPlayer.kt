/*
 * Parses VAST XML off the main thread and reports the outcome to an optional listener on the main
 * thread. With no network it fails at once with ERROR_NO_NETWORK. Otherwise the parse runs on
 * Default inside an IO coroutine and fills a VastResultHolder built on a MediaPickerValidator.
 * ERROR_NONE with an ad launches the ready task; every other outcome goes to sendError.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.google.ik_sdk.common.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VastPlayer(private val context: Context, private val callback: VastPlayerListener?) {

    /**
     * Serves both the parse and the callbacks; launches run on the main thread unless given
     * another dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // read xml
    fun loadVideoWithData(xmlData: String) {
        AdLogger.logDebug("VASTPlayer loadVideoWithData\n$xmlData")
        if (NetworkUtils.isNetworkAvailable(context)) {
            // vast parser
            scope.launch(Dispatchers.IO) {
                val validator = MediaPickerValidator(context)
                val vastHolder = VastResultHolder(validator)

                val error = withContext(Dispatchers.Default) {
                    AdLoadCoroutine(vastHolder, this@VastPlayer, xmlData)
                }

                if (error == VastError.ERROR_NONE) {
                    val ad = vastHolder.ad
                    // A parse reporting no error yet leaving no ad becomes ERROR_POST_VALIDATION.
                    if (ad == null) {
                        sendError(VastError.ERROR_POST_VALIDATION)
                    } else {
                        AdLogger.logDebug("VASTPlayer  sendReady")
                        // callback ready
                        if (callback != null) {
                            scope.launch(Dispatchers.Main) {
                                VastReadyTask(this@VastPlayer, ad)
                            }
                        }
                    }
                } else {
                    sendError(error)
                }
            }
        } else {
            sendError(VastError.ERROR_NO_NETWORK)
        }
    }

    fun sendError(errorMsg: VastError){
        AdLogger.logDebug("VASTPlayer  sendError")
        // Without a listener nothing is launched, so errors are only logged.
        if (callback != null) {
            scope.launch(Dispatchers.Main) {
                VastErrorTask(this@VastPlayer, errorMsg)
            }
        }
    }

    /** The parse's good end: the listener gets the ad. */
    internal fun notifyReady(ad: VastAd) {
        callback?.onVastReady(ad)
    }

    /** The parse's bad end: the listener gets the reason. */
    internal fun notifyError(error: VastError) {
        callback?.onVastError(error)
    }
}
