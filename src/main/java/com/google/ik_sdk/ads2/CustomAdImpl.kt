/*
 * Loads house interstitials and shows one through InterstitialShowJob. loadCoreAd vets the unit
 * through unitIdToLoad, starts an AdLoadCallback in a shared holder, and launches the interstitial
 * load on the main dispatcher with an InterstitialAdListener that reports through that holder
 * once. show launches the job on the main dispatcher with the screen, the script name and the
 * activity.
 */
package com.google.ik_sdk.ads2

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.load.InterstitialAdBase
import com.google.ik_sdk.loader2.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

/**
 * The SDK's house network (AD_IK) as an interstitial loader (the interstitial manager's custom
 * ad): loads DortaLorInterstitialAd units into the interstitial cache and shows the best one.
 */
class CustomAdImpl : InterstitialAdBase(AdNetwork.AD_IK) {

    /** The network name the show events are reported under. */
    val adFormat: String get() = networkName

    /** Takes the best cached ad out of the cache for a show; null when none is ready. */
    fun getReadyAd(format: Int): IKSdkBaseLoadedAd<*>? = loadAd(format)

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        screen: String,
        adsLabel: String,
        adUnitFrom: Int,
        viewSizeType: IKSdkViewSize,
        autoHideBanner: Boolean,
        adListener: AdLoadListener
    ) {
        // A null id ends the load with no further call here; the 8 is passed as it stands.
        val adUnitId = unitIdToLoad(adUnit, 8, adListener) ?: return
        val holder = Ref.ObjectRef<AdLoadCallback?>()
        // The callback is in the holder before the load launches, so even an early outcome finds
        // it.
        holder.element = AdLoadCallback(networkName, adUnit, adListener)
        // It is started with this loader and the screen before any outcome can reach it.
        holder.element?.start(this, screen)
        // Launched, not awaited: this returns once the load starts, and the outcome comes through
        // the listener.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main,
            InterstitialLoader(context, adUnitId, InterstitialAdListener(this, holder, adUnitId, adUnit, coroutineScope), null)
                as suspend CoroutineScope.() -> Unit)
    }

    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            // The job gets everything it reports with, and its events go to listener.
            InterstitialShowJob(this@CustomAdImpl, listener, screen, scriptName, activity).show()
        }
    }

    /** The interstitial load under the name its saved frame (InterstitialLoadContinuation) re-enters. */
    suspend fun loadInterstitial(
        coroutineScope: CoroutineScope, context: Context, adUnit: IKAdUnitDto, screen: String, adsLabel: String,
        adUnitFrom: Int, viewSizeType: IKSdkViewSize, autoHideBanner: Boolean, adListener: AdLoadListener
    ) = loadCoreAd(coroutineScope, context, adUnit, screen, adsLabel, adUnitFrom, viewSizeType, autoHideBanner, adListener)
}
