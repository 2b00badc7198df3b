/*
 * Supplies the banner controllers' log messages as function objects, so each string is built only
 * when invoke is called and not when the object is passed to the logger.
 */
package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The banner controller's log lines of a backup banner's show. */
object CollapseBannerShownLog : () -> Any? {
    override fun invoke(): Any? = "showAvailableAd onAdShowed"
}

class BannerControllerFailLog(private val error: IKAdError) : () -> Any? {
    /**
     * The failure's text comes from the error's toString, read only when the line is built.
     */
    override fun invoke(): Any? = "showAvailableAd onAdShowFail $error"
}

/** The inline backup flow's log line when its unit starts loading. */
object BackupJobStartMessage : () -> Any? {
    override fun invoke(): Any? = "loadAndShowBackupAd_ start load"
}

/** The collapsible banner's log line when its adapters give no unit to try. */
object CollapseNoSortedAdLog : () -> Any? {
    override fun invoke(): Any? = "showAdsCollapse_ no ad unit to load"
}

/** The collapsible backup's log line when its banner failed to show. */
class CollapseBannerFailLog(private val error: IKAdError) : () -> Any? {
    /**
     * As in the controller's fail log, the error is captured at construction and formatted later.
     */
    override fun invoke(): Any? = "showAdsCollapse_ backup onAdShowFail $error"
}
