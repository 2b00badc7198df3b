package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The inline banner's manager: the scope of its work and its backup step once a network's
 * inline banner failed to show.
 */
object AdManager {
    @JvmField
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * The backup step of a failed inline banner. The inline backup flow (BannerInlineController)
     * is still out of the build, so the failure goes on to [callback] as it came.
     */
    fun showBackupAd(
        screen: String,
        detail: IKSdkProdWidgetDetailDto?,
        adView: IKWidgetAdViewCore?,
        error: IKAdError,
        callback: AdShowListener?,
        eventForwarder: AdEventListener2?
    ) {
        AdLogger.log("BannerInlineController_") { "showBackupAd $screen: no backup, $error" }
        callback?.onAdShowFail(error)
    }
}
