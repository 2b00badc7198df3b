/*
 * Checks the preconditions for a load, then runs the controller's preload step and loads from the
 * adapter list it produces. Each failed check reports its error code to the listener, logs it, and
 * stops.
 */
package com.google.ik_sdk.loader2

import ad.widget.show.AppContextHolder
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadAdCoroutine(listener: AdLoadListener2, controller: AdController, screen: String) {
    if (!PremiumChecker.isPremium()) {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        AdController.logEvent("loadAd") { PremiumFailMessage.INSTANCE }
        return
    }
    if (AppContextHolder.instance.getContext()?.applicationContext == null) {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        AdController.logEvent("loadAd") { ContextNotValidMessage.INSTANCE }
        return
    }
    // adConfig is read only after preloadAd returns, so the adapter check sees the config that
    // preloadAd produced.
    controller.preloadAd()
    val adapters = controller.adConfig?.adapters
    if (adapters.isNullOrEmpty()) {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        AdController.logEvent("loadAd") { NoScreenIdMessage.INSTANCE }
    } else {
        // The list load runs on Dispatchers.IO and receives the caller's scope.
        withContext(Dispatchers.IO) { LoadAdListCoroutine(controller, screen, listener, this@loadAdCoroutine).run() }
    }
}
