/*
 * Picks one ad network from a priority list and starts an app-open style show through it, holding
 * a shared show mutex so that only one call runs at a time. Each of four networks is prepared from
 * the list first; the entry with the highest adPriority, then the highest showPriority, is chosen.
 * A delay job is launched into jobHolder, the chosen network's shower runs on Dispatchers.Main,
 * and the delay job is joined before the lock is released. An empty list or an unmatched network
 * reports failure through the callback.
 */
package com.google.ik_sdk.ads5

import android.app.Activity

import kotlin.jvm.internal.Ref

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.loader.ShowAppOpenAdJob
import com.google.ik_sdk.admob.AppOpenShower
import com.google.ik_sdk.listener.AdEventListener3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun CoroutineScope.showAds(
    ads: ArrayList<SDKAdPriorityDto>,
    jobHolder: Ref.ObjectRef<Any?>,
    showHandler: AdEventListener3?,
    activity: Activity,
    placement: String,
    callback: AdShowCallback,
    manager: AdManager
) {

    // The lock covers preparation, selection and the final join, so a second caller suspends until
    // the delay job of the first has finished.
    AdManager.showMutex().withLock {
        val listNetwork =
            listOf(AdNetwork.AD_MOB, AdNetwork.AD_MANAGER, AdNetwork.AD_MAX, AdNetwork.AD_IK)
        // prepareAds gets the same list for each network, in this fixed order, before any
        // selection is made.
        listNetwork.forEach { manager.prepareAds(ads, it, 4) }

        val maxPriority = ads.maxByOrNull { priority -> priority.adPriority }
        // Keeps every entry tied at the top adPriority: for priorities 3, 5 and 5, both 5 entries
        // remain.
        val maxPriorityAdNetwork = ads.filter { it.adPriority >= (maxPriority?.adPriority ?: 0) }
        // maxByOrNull returns the first entry with the highest showPriority. The firstOrNull
        // fallback yields null only when ads is empty, which sends control to the else branch.
        val showAdNetwork =
            maxPriorityAdNetwork.maxByOrNull { priority -> priority.showPriority }
                ?: ads.firstOrNull()
        val adNetwork = showAdNetwork?.adNetwork

        // The delay job runs in the receiver scope and is stored in the caller's holder.
        jobHolder.element = launch { DelayTask.run() }
        AdManager.logMessage(AdManager, "showAds", ProcessShowLogSupplier(placement, adNetwork))
        when (adNetwork) {
            AdNetwork.AD_MOB.value -> {
                // showAdNetwork cannot be null here, because adNetwork was read from it.
                showHandler?.onShow(showAdNetwork!!.showPriority)

                // Kick on AdMob
                CoroutineLauncher.launchOn(
                    this,
                    Dispatchers.Main,
                    { AppOpenShower(AdManager.admobAdapter(), callback, placement, activity).show() }
                )
            }

            AdNetwork.AD_MANAGER.value -> {
                showHandler?.onShow(showAdNetwork!!.showPriority)

                // Kick on Ad Manager
                CoroutineLauncher.launchOn(
                    this,
                    Dispatchers.Main,
                    { ShowAppOpenAdJob(AdManager.adManagerAdapter(), callback, placement, activity).run() }
                )
            }

            AdNetwork.AD_IK.value -> {
                showHandler?.onShow(showAdNetwork!!.showPriority)

                // Kick on DortaLor Own Network
                AdManager.ikAdapter.value?.let { adNetwork ->
                    CoroutineLauncher.launchOn(
                        this,
                        Dispatchers.Main,
                        { adNetwork.show(this, activity, placement, "show_", callback) }
                    )
                }
            }

            AdNetwork.AD_MAX.value -> {
                // MAX reports 0 here instead of the entry's showPriority.
                showHandler?.onShow(0)

                // Kick on MAX
                AdManager.maxAdapter.value?.let { adapter ->
                    CoroutineLauncher.launchOn(
                        this,
                        Dispatchers.Main,
                        { adapter.show(this, activity, placement, "show_", callback) }
                    )
                }
            }

            else -> {
                // This branch is reached when ads is empty or when the chosen network string
                // matches none of the four networks.
                callback.onAdShowFailed("", placement, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                AdLogger.log(
                    "IKOpenAdC",
                    NamedLazyMessage("showAds", NoValidNetworkLog(placement))
                )
            }
        }

        // Wait for the launched job before the lock is released
        (jobHolder.element as Job?)?.join()
    }
}
