package com.google.ik_sdk.ads2

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads5.OpenAdBase
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.loader2.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

/**
 * The SDK's house network (AD_IK) as an open-ad loader: loads DortaLorOpenAd units into the open
 * cache and shows the best cached one (the open-ad manager's house ad).
 */
class AdSdkNetwork : OpenAdBase(AdNetwork.AD_IK) {

    /** The network name the show events are reported under. */
    val context: String get() = networkName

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
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 4)) {
            adListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        val holder = Ref.ObjectRef<AdLoadCallback?>()
        holder.element = AdLoadCallback(networkName, adUnit, adListener)
        holder.element?.start(this, screen)
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main,
            OpenAdLoader(context, adUnitId, OpenAdListener(this, holder, adUnitId, adUnit, coroutineScope), null)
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
            showOpenAdCoroutine(listener, screen, activity)
        }
    }
}
