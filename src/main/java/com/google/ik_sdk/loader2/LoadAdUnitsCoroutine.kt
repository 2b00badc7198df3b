/*
 * Loads an ad for one screen from a list of ad units. Units without a priority, and units that
 * syncAdList already matches, are dropped. The rest are tried in PriorityComparator order until
 * one loads.
 */
package com.google.ik_sdk.loader2

import android.content.Context
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

suspend fun loadAdUnitsCoroutine(
    units: List<IKAdUnitDto>,
    controller: AppOpenAdShower,
    listener: AdLoadListener2,
    scope: CoroutineScope,
    context: Context,
    screen: String,
    position: Int,
) {
    val matched = units
        .filter { it.adPriority != null }
        .sortedWith(PriorityComparator())
        .filterNot { dto ->
            AppOpenAdShower.syncAdList(controller, controller.adList, controller.mutex, AdPriorityMatcher(dto)) != null
        }
    if (matched.isEmpty()) {
        controller.log("FS: empty")
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }
    // any stops at the first unit whose loadUnit returns true, so the units after it are not
    // loaded.
    val success = matched.any { dto ->
        AppOpenAdShower.loadUnit(controller, scope, context, screen, dto, position)
    }
    if (success) listener.onAdLoaded()
    else listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
}
