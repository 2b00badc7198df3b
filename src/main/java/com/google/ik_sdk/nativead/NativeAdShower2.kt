/*
 * Tries to show a native ad using an ad unit from the adapter held in AdRegistry.interAdapter.
 * show() reads that adapter off the main thread, picks an ad unit, maps the adapter's network to a
 * loader, and starts a native load. That load's WidgetLoadListener carries the views and callbacks
 * needed for display. Each check that fails (missing or disabled adapter, no unit, no loader)
 * reports the constructor's error to the optional listener and logs its own message.
 */
package com.google.ik_sdk.nativead

import android.content.Context
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdShower2(
    private val listener: AdShowListener?,
    private val error: IKAdError,
    private val context: Context,
    private val placement: String,
    private val adView: IKWidgetAdViewCore,
    private val adLayout: IkmWidgetAdLayout,
    private val adCallback: AdEventListener2
) {
    suspend fun show() {
        val adapterDto = readInterstitialAdapter()
        // A disabled adapter is rejected just like a missing one.
        if (adapterDto == null || !adapterDto.enable) {
            listener?.onAdShowFail(error)
            AdLogger.log("IKNativeController_", BackupAdShowFailMessage.INSTANCE)
            return
        }

        val adUnitDto = selectAdUnit(adapterDto)
        if (adUnitDto == null) {
            listener?.onAdShowFail(error)
            AdLogger.log("IKNativeController_", BackupShowOtherAdInvalidLog.instance)
            return
        }

        val network = resolveNetwork(adapterDto.adNetwork)
        // An unknown network resolves to null to null, and a known one whose getter returns null
        // leaves second null. Both end here, so the non-null assertion below cannot throw.
        if (network?.second == null) {
            listener?.onAdShowFail(error)
            AdLogger.log("IKNativeController_", BackupShowNetworkInvalidLog.instance)
            return
        }

        AdLogger.log("IKNativeController_", BackupShowLoadingLog)
        val adLoader = network.second!!
        // Reaching this point requires one of the three known networks, each of which sets first,
        // so the AD_MOB fallback passed to the listener is never used.
        adLoader.loadNativeAd(
            scope = AdLoaderManager.controller.scope,
            context = context,
            key = placement,
            adUnit = adUnitDto,
            lastSignal = null,
            listener = WidgetLoadListener(
                listener = listener,
                adLoader = adLoader,
                placement = placement,
                adView = adView,
                adLayout = adLayout,
                network = network.first ?: AdNetwork.AD_MOB,
                adCallback = adCallback
            )
        )
    }

    /**
     * The registry read runs on Dispatchers.Default, and its result is returned to the caller's
     * context.
     */
    private suspend fun readInterstitialAdapter(): IKAdapterDto? {
        return withContext(Dispatchers.Default) {
            AdRegistry.interAdapter.fetchedOrNull()
        }
    }

    // Takes the first unit not labelled "nfx", or the "nfx" unit while a resume is scheduled and a config is present.
    private fun selectAdUnit(adapterDto: IKAdapterDto): IKAdUnitDto? {
        val adUnits = adapterDto.adData
        val otherAdUnit = adUnits?.find { it.label != "nfx" }
        // When both conditions hold, the result is the "nfx" unit, or null if there is none; it
        // never falls back to otherAdUnit. A null adData gives null in either branch.
        return if (NotificationIcons.isResumeScheduled && AdLoaderManager.controller.adConfig != null) {
            adapterDto.adData?.find { it.label == "nfx" }
        } else {
            otherAdUnit
        }
    }

    /**
     * Always returns a pair; an unsupported network becomes null to null, which show() rejects
     * through its null second.
     */
    private fun resolveNetwork(network: String?): Pair<AdNetwork?, NativeAdController2?>? {
        return when (network) {
            AdNetwork.AD_MOB.value -> AdNetwork.AD_MOB to AdLoaderManager.getAdMobLoader()
            AdNetwork.AD_MANAGER.value -> AdNetwork.AD_MANAGER to AdLoaderManager.getAdManagerLoader()
            AdNetwork.AD_MAX.value -> AdNetwork.AD_MAX to AdLoaderManager.getMaxLoader()
            else -> null to null
        }
    }
}
