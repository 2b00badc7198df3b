/*
 * Picks which adapters to load for the first ads and starts them through AdManager.loadAdapters,
 * or reports a failure to the callback. The order is fixed: a premium check first, then enabled
 * adapters labelled nfx when a resume is scheduled, then today's open adapters from local data,
 * and last the enabled start adapters from loaded config.
 */
package com.google.ik_sdk.ads5

import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import java.text.SimpleDateFormat
import java.util.Locale

internal class FirstAdsLoader(
    private val callback: FirstAdsListener,
    private val localData: List<IKSdkDataOpLocalDto>?
) {
    suspend fun load() {
        if (!PremiumChecker.checkPremium()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // Day/month/year with two-digit day and month, compared with validDate; Locale.US keeps
        // the digits independent of device language.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(System.currentTimeMillis()) ?: ""

        // find keeps the first matching entry; computed before the resume check but used only if
        // that path does not return.
        val openAdapters = localData
            ?.find { it.validDate == today && !it.adapters.isNullOrEmpty() && it.label == "open" }
            ?.adapters

        // Check resume notification
        if (NotificationIcons.isResumeScheduled) {
            AdManager.trace("loadFirstAds", FirstAdsResumeCheckLog)
            AdManager.loadConfig()
            val resumeAdapters = AdManager.getBase()?.adapters?.filter {
                it.enable && it.label == "nfx"
            }?.sortedWith(EnableSortComparator())
            
            // With no enabled nfx adapter the code falls through to the open and start paths
            // instead of failing.
            if (!resumeAdapters.isNullOrEmpty()) {
                AdManager.trace("loadFirstAds", LoadAdName.INSTANCE as () -> Any?)
                AdManager.loadAdapters(resumeAdapters, callback)
                return
            }
        }

        if (!openAdapters.isNullOrEmpty()) {
            AdManager.trace("loadFirstAds", FirstAdsNetworkLog.INSTANCE as () -> Any?)
            AdManager.loadAdapters(openAdapters, callback)
        } else {
            AdManager.trace("loadFirstAds", FirstAdsEmptyLog.INSTANCE as () -> Any?)
            AdManager.loadConfig()

            val startAdapters = AdManager.getBase()?.adapters?.filter {
                it.enable && it.label == "start"
            }?.sortedWith(StartSortComparator())

            if (startAdapters.isNullOrEmpty()) {
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                AdManager.trace("loadFirstAds", FirstAdsNoDataLog.INSTANCE as () -> Any?)
                return
            }

            AdManager.trace("loadFirstAds", FirstAdsRetryLog.INSTANCE as () -> Any?)
            AdManager.loadAdapters(startAdapters, callback)
        }
    }
}
