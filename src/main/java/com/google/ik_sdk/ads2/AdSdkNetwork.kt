/*
 * Loads house open ads and shows the best cached one. loadCoreAd vets the unit through
 * unitIdToLoad, starts an AdLoadCallback kept in a holder, then launches the open-ad load on the
 * main dispatcher with an OpenAdListener that shares the holder and reports the outcome once. show
 * runs showOpenAdCoroutine on the main dispatcher with the listener, the screen and the activity.
 */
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
        // A null id ends the load here; adListener goes to unitIdToLoad for that case, and the 4
        // is passed as it stands.
        val adUnitId = unitIdToLoad(adUnit, 4, adListener) ?: return
        // The holder, not the callback, is shared, so the listener can clear it after the first
        // outcome and ignore the rest.
        val holder = Ref.ObjectRef<AdLoadCallback?>()
        holder.element = AdLoadCallback(networkName, adUnit, adListener)
        holder.element?.start(this, screen)
        // Launched, not awaited: loadCoreAd returns once the load starts, and the listener gets
        // the scope that the loaded ad's report uses.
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

    /** The open-ad load under the name its saved frame (OpenLoadContinuation) re-enters. */
    suspend fun loadOpenAd(
        coroutineScope: CoroutineScope, context: Context, adUnit: IKAdUnitDto, screen: String, adsLabel: String,
        adUnitFrom: Int, viewSizeType: IKSdkViewSize, autoHideBanner: Boolean, adListener: AdLoadListener
    ) = loadCoreAd(coroutineScope, context, adUnit, screen, adsLabel, adUnitFrom, viewSizeType, autoHideBanner, adListener)
}
