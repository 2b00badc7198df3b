/*
 * Starts a backup inline banner load for one widget. It reads the adapter config from AdManager,
 * picks an ad unit, and maps the config's network value to a controller. It then hands the load to
 * that controller, passing the widget's current size and an InlineBannerLoadListener2 built here.
 * Each failure before the load reports adError to adListener once, logs, and returns. After
 * loadAd, results are left to the listener passed in.
 */
package com.google.ik_sdk.banner

import android.content.Context

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

import kotlin.jvm.internal.Ref

/**
 * @description Processes loading and displaying inline ads
 */
internal class BannerInlineController(
    private val context: Context,
    private val adError: IKAdError,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val eventListener: AdEventListener2,
    private val adListener: AdShowListener?,
    private val widgetView: IKWidgetAdViewCore,
    private val placementId: String,
) {
    /**
     * Processes loading and displaying inline ad
     */
    suspend fun run() {
        // Fetches the adapter config
        val adBackupData = AdManager.fetchAdapter()

        // Notifies the listener if the adapter config is missing or disabled
        if (adBackupData == null || !adBackupData.enable) {
            // Exits before any ad unit or controller lookup; with a null adListener this exit only
            // logs.
            adListener?.onAdShowFail(adError)
            AdLogger.log(tag = "BannerInlineController_", message = BackupShowFailMessage.INSTANCE)
            return
        }

        // Picks the first ad unit not labelled "nfx", or the "nfx" one when the config is set
        var adUnit =
            adBackupData.adData?.firstOrNull { !it.label.equals("nfx") }
        if (NotificationIcons.isResumeScheduled && AdManager.adConfig != null) {
            // This replaces the earlier pick even when no unit is labelled "nfx", so adUnit can
            // become null here and take the failure path below; a null adData list also ends
            // there.
            adUnit =
                adBackupData.adData?.firstOrNull { it.label.equals("nfx") }
        }


        // Notifies to listener if list ad unit fetches fails
        if (adUnit == null) {
            adListener?.onAdShowFail(adError)
            AdLogger.log(tag = "BannerInlineController_", message = BackupOtherAdInvalidMessage.INSTANCE)
            return
        }

        // Mutable holder for the chosen network, shared with InlineBannerLoadListener2. AD_MOB is
        // only a default, and each branch that returns a controller overwrites it.
        val jobHolder = Ref.ObjectRef<AdNetwork>()
        jobHolder.element = AdNetwork.AD_MOB

        // Fetches corresponding ad controller
        val adController = when (adBackupData.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                jobHolder.element = AdNetwork.AD_MOB
                AdManager.admobController()
            }

            AdNetwork.AD_MANAGER.value -> {
                jobHolder.element = AdNetwork.AD_MANAGER
                AdManager.adManagerController()
            }

            AdNetwork.AD_MAX.value -> {
                val adSize = widgetDetail.adSize
                // MAX and FairBid serve this widget only when it has no size spec or its adType is
                // "normal" or "adaptive". For example, an AD_MAX config with a widget adType of
                // "x" gets a null controller and the network-invalid failure.
                if (adSize == null || adSize.adType == "normal" || adSize.adType == "adaptive") {
                    jobHolder.element = AdNetwork.AD_MAX
                    AdManager.maxController()
                } else {
                    null
                }
            }

            AdNetwork.AD_FAIR_BID.value -> {
                val adSize = widgetDetail.adSize
                if (adSize == null || adSize.adType == "normal" || adSize.adType == "adaptive") {
                    jobHolder.element = AdNetwork.AD_FAIR_BID
                    AdManager.fairBidController()
                } else {
                    null
                }
            }

            else -> null
        }

        // Null covers an unmatched network value, including AD_IK because this when has no branch
        // for it, and a MAX or FairBid size that was rejected.
        when (adController) {
            null -> {
                adListener?.onAdShowFail(adError)
                AdLogger.log(tag = "BannerInlineController_", message = BackupNetworkInvalidMessage.INSTANCE)
            }

            else -> {
                // The load below gets widgetView's current width and height, which Android reports
                // as 0 if the view has not been laid out yet.
                AdLogger.log(tag = "BannerInlineController_", message = BackupJobStartMessage)
                // Loads and displays ad with loaded ad data
                adController.loadAd(
                    AdManager.scope,
                    context,
                    placementId,
                    adUnit,
                    IKSdkViewSize(widgetView.width, widgetView.height),
                    InlineBannerLoadListener2(
                        adListener,
                        adController,
                        placementId,
                        widgetView,
                        jobHolder,
                        eventListener
                    )
                )
            }
        }
    }
}
