/*
 * Walks an iterator of adapter configs and, for each whose network is AdMob or Ad Manager, asks
 * NativeAdController to show a native ad into the given layout through that network's shower. The
 * loop returns at the first successful display, and adapters without a usable network or shower
 * are skipped with no callback.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

internal class AdapterShowLoop(
    private val adapters: Iterator<IKAdapterDto>,
    private val placement: String,
    private val core: IKWidgetAdViewCore,
    private val layout: IkmWidgetAdLayout,
    private val adListener: AdEventListener2?,
    private val showCallback: AdShowListener?,
) {
    suspend fun run() {
        // Try the adapters in order until one of them shows an ad
        while (adapters.hasNext()) {
            // If next() throws, the exception is swallowed and the network becomes null, so that
            // entry is skipped like an unsupported one.
            val network = runCatching { adapters.next() }.getOrNull()?.adNetwork
            val shower = when (network) {
                AdNetwork.AD_MOB.value -> NativeAdController.adMobController
                AdNetwork.AD_MANAGER.value -> NativeAdController.adManagerNativeLoader
                else -> null
            } ?: continue
            val showerNetwork = shower.network ?: continue

            val displayed = NativeAdController.requestAd(
                adShower = shower,
                unitId = placement,
                flowInstance = core,
                parentView = layout,
                network = showerNetwork,
                callback = adListener,
                forwarder = ClickAndShowForwarder(showCallback),
            )
            if (displayed) return
            // A failure is reported after each supported adapter that did not display, so a caller
            // may get several onAdShowFail calls before a success, or one per supported adapter if
            // none succeeds.
            showCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
