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
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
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
        log("loadCoreAd pre start")
        val adUnitId = adUnit.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            adListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        val holder = Ref.ObjectRef<AdLoadCallback?>()
        holder.element = AdLoadCallback(networkName, adUnit, adListener)
        holder.element?.start(this, screen)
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
            InterstitialShowJob(this@CustomAdImpl, listener, screen, scriptName, activity).show()
        }
    }
}
