/*
 * Lets the custom interstitial screen wait for an interstitial: awaitReady answers true at once
 * when the manager already has a ready ad, otherwise it starts a load with a ReadyCallback and
 * suspends on its deferred until either callback method completes it. The screen's native fallback
 * then only toggles two views.
 */
package com.google.ik_sdk.ads

import android.view.View
import android.widget.TextView
import ad.widget.show.AdShowListener2
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.load.AdManager
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CompletableDeferred

/*
 * What the custom interstitial screen's files (ConfigAwaitJob, InterAdListener) call under their
 * own names: the interstitial manager (load.AdManager) as getInstance/awaitReady, the ready
 * callback around a deferred, and the screen's native show callback.
 */

/** The interstitial manager, as ConfigAwaitJob reaches it. */
fun AdManager.getInstance(): AdManager = this

/** Completes [deferred] with whether the interstitial load left an ad ready. */
class ReadyCallback(val deferred: CompletableDeferred<Any?>) : AdLoadListener2 {
    override fun onAdLoaded() {
        deferred.complete(true)
    }

    override fun onAdLoadFail(error: IKAdError) {
        // A failed load may still leave an earlier cached ad ready, so the answer asks the manager
        // rather than giving false.
        deferred.complete(AdManager.hasReadyAd())
    }
}

fun readyCallback(deferred: CompletableDeferred<Any?>) = ReadyCallback(deferred)

/**
 * True at once when an interstitial is ready; else the custom screen's ("ik_native_ct_it")
 * interstitials load and [callback] gives whether one is ready then.
 */
suspend fun AdManager.awaitReady(callback: ReadyCallback): Any? {
    if (hasReadyAd()) return true
    loadAd("ik_native_ct_it", callback)
    // The answer is true, or after a failed load the manager's ready state, typed Any? to match
    // the deferred.
    return callback.deferred.await()
}

/**
 * The custom interstitial screen's native ad in its widget (after its interstitial failed): shown,
 * the screen's loading view goes; failed, the close label shows so the user can leave.
 */
class InterNativeCallback(private val activity: IkmInterAdActivity, private val closeLabel: TextView?) : AdShowListener2 {
    override fun onAdShowed() {
        // When no view has that id, nothing changes.
        activity.findViewById<View>(R.id.inter_ad_loading)?.visibility = View.GONE
    }

    override fun onAdShowFail(error: IKAdError) {
        // Only the text changes, so the label keeps whatever visibility it had.
        closeLabel?.text = " (X) "
    }

    override fun onAdClick() {}
}
