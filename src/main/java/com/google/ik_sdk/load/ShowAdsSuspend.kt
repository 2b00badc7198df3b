/*
 * Picks one network's ad and shows it, all under AdManager's shared mutex so that only one
 * showAdsSuspend body runs at a time. First each of the five networks gets a showFor call on the
 * shared holder. Then the top entry is picked by the two selectors, a one-second pause job is
 * launched, and the show is sent to that network's shower. When no entry is found, failure is
 * reported to the callback instead. Last, it joins the pause job, so the lock is held until that
 * job finishes.
 */
package com.google.ik_sdk.load

import android.app.Activity
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdsScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.showAdsSuspend(
    shownAdHolder: ArrayList<SDKAdPriorityDto>,
    jobHolder: Ref.ObjectRef<Any?>,
    eventListenerArg: AdShowCallback?,
    activity: Activity,
    adsName: String,
    callback: AdShowEventListener,
) = AdManager.mutex().withLock {
    // All five networks get the same call with the holder and 8, in a fixed order. The selection
    // below reads shownAdHolder only after all five calls.
    AdManager.showFor(shownAdHolder, AdNetwork.AD_MOB, 8)
    AdManager.showFor(
        shownAdHolder, AdNetwork.AD_MANAGER, 8
    )
    AdManager.showFor(shownAdHolder, AdNetwork.AD_MAX, 8)
    AdManager.showFor(
        shownAdHolder,
        AdNetwork.AD_FAIR_BID,
        8
    )
    AdManager.showFor(shownAdHolder, AdNetwork.AD_IK, 8)

    // The entry is the largest by both selectors combined, and the first entry when that
    // gives null. If both give null, bestShowAd is null and the else branch reports failure.
    val bestShowAds =
        shownAdHolder.maxWithOrNull(
            compareBy(
                ShowPrioritySelector.INSTANCE as (SDKAdPriorityDto) -> Comparable<*>?,
                AdPrioritySelector.INSTANCE as (SDKAdPriorityDto) -> Comparable<*>?
            )
        ) ?: shownAdHolder.firstOrNull()
    // This is the chosen entry's network value, or null when the holder is empty. A null value
    // falls through to the else branch.
    val bestShowAd = bestShowAds?.adNetwork

    // The job is launched as a child of this scope, so it runs while the show call proceeds. It is
    // stored in the caller's ObjectRef so the caller can reach it, and it is joined before the
    // lock is released.
    jobHolder.element = launch {
        pauseOneSecond()
    }
    AdManager.logEvent(
        "showAds",
        ProcessShowLog(adsName, bestShowAd)
    )
    when {
        // Only AD_MOB and AD_MANAGER pass the entry's showPriority to the listener; the other
        // three networks pass 0. The non-null assertion holds because a matching network value can
        // only come from a non-null entry.
        bestShowAd == AdNetwork.AD_MOB.value -> {
            eventListenerArg?.onAdShowed(bestShowAds!!.showPriority)
            AdManager.admobShower()?.show(
                this,
                activity,
                adsName,
                AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                callback
            )
        }

        bestShowAd == AdNetwork.AD_MANAGER.value -> {
            eventListenerArg?.onAdShowed(bestShowAds!!.showPriority)
            AdManager.managerShower().show(
                this,
                activity,
                adsName,
                AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                callback
            )
        }

        bestShowAd == AdNetwork.AD_MAX.value -> {
            eventListenerArg?.onAdShowed(0)
            AdManager.adapterLoader().value?.show(
                this,
                activity,
                adsName,
                AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                callback
            )
        }

        bestShowAd == AdNetwork.AD_FAIR_BID.value -> {
            eventListenerArg?.onAdShowed(0)
            AdManager.adLoadController().value?.show(
                this,
                activity,
                adsName,
                AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                callback
            )
        }

        // This is the only branch that uses the IK interstitial script name; every other branch
        // passes the AdMob one.
        bestShowAd == AdNetwork.AD_IK.value -> {
            eventListenerArg?.onAdShowed(0)
            AdManager.customAd()?.show(
                this,
                activity,
                adsName,
                AdsScriptName.INTERSTITIAL_IKAD_INAPP_NORMAL.value,
                callback
            )
        }

        else -> {
            // Network and ad unit strings are empty because no entry was chosen. The no-network
            // event is logged after the callback.
            callback.onAdShowFailed(
                "", adsName, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            )
            AdManager.logEvent("showAds", NoAdNetworkLog(adsName))
        }
    }

    (jobHolder.element as Job?)?.join()
}
