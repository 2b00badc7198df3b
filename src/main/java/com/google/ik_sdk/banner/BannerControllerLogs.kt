package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The banner controller's log lines of a backup banner's show. */
object CollapseBannerShownLog : () -> Any? {
    override fun invoke(): Any? = "showAvailableAd onAdShowed"
}

class BannerControllerFailLog(private val error: IKAdError) : () -> Any? {
    override fun invoke(): Any? = "showAvailableAd onAdShowFail $error"
}
