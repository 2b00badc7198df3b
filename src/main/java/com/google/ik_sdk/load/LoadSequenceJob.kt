package com.google.ik_sdk.load

import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Decides which adapters to load first.
 *
 * The logic chain is:
 * 1. Premium Status: stops with [IKSdkErrorCode.USER_PREMIUM] when the check fails.
 * 2. If [NotificationIcons.isResumeScheduled] is set, waits via [AdManager.waitForResume]
 *    and then loads the enabled 'nfx' adapters of the current config.
 * 3. Otherwise (or if there are no 'nfx' adapters) loads today's 'inter' adapters.
 * 4. If there are none, waits via [AdManager.waitForResume] and loads the enabled
 *    'start' adapters of the current config.
 */
class LoadSequenceJob(
    private val listener: LoadChain,
    private val dtos: List<IKSdkDataOpLocalDto>?
) {
    /**
     * Executes the prioritized ad load logic.
     */
    suspend fun load() {
        // 1. Check Premium Status
        if (!PremiumChecker.isPremium()) {
            // Returns before any date lookup or wait, so no chain is started on this path.
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // 2. Find today's interstitial adapters
        val todayStr =
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(System.currentTimeMillis()) ?: ""

        // Only the first matching entry is used; its date must equal today's "dd/MM/yyyy" string
        // exactly, and it must have the label "inter" and a non-empty adapter list.
        val ika01Adapters = dtos?.firstOrNull {
            (todayStr == it.validDate && !it.adapters.isNullOrEmpty() && it.label == "inter")
        }?.adapters

        // 3. Evaluate Load Strategy
        if (NotificationIcons.isResumeScheduled) {
            // Priority 1: 'nfx' adapters from the current config
            AdManager.logFlow("loadFirstAds", HandleFxStartLog.INSTANCE)
            // Suspends here before the config is read.
            AdManager.waitForResume()

            val nfxAdapters = AdManager.currentConfig?.adapters?.filter { adapter ->
                adapter.enable && adapter.label == "nfx"
            }?.sortedWith(AdapterPriorityComparator())

            // With no enabled 'nfx' adapters, or no current config, this falls through to the
            // 'inter' step below.
            if (!nfxAdapters.isNullOrEmpty()) {
                AdManager.logFlow("loadFirstAds", HandleFxLoadAdLog.INSTANCE)
                AdManager.loadChain(nfxAdapters, listener)
                return
            }
        }

        if (!ika01Adapters.isNullOrEmpty()) {
            // Priority 2: today's 'inter' adapters
            AdManager.logFlow("loadFirstAds", LoadAdIka01Log.INSTANCE)
            // Today's 'inter' adapters are passed on in their stored order, without the priority
            // sort.
            AdManager.loadChain(ika01Adapters, listener)
        } else {
            // Priority 3: wait, then load 'start' adapters from the current config
            AdManager.logFlow("loadFirstAds", NoAdIka01Log.INSTANCE)
            // Suspends again before the config is read, so this step also waits when the 'nfx'
            // step already did.
            AdManager.waitForResume()

            val config = AdManager.currentConfig
            // With no config, the listener gets neither a load nor a failure callback.
            if (config != null) {
                val startAdapters = config.adapters
                    ?.filter { adapter ->
                        adapter.enable && adapter.label == "start"
                    }?.sortedWith(AdapterPriorityComparator())

                // Returns NO_DATA_TO_LOAD_AD when the config has no adapter list or no enabled
                // 'start' adapter.
                if (startAdapters.isNullOrEmpty()) {
                    AdManager.logFlow("loadFirstAds", NoAdNoDataLog.INSTANCE)
                    listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                } else {
                    AdManager.logFlow("loadFirstAds", NoAdRunningLog.INSTANCE)
                    AdManager.loadChain(startAdapters, listener)
                }
            }
        }
    }
}
