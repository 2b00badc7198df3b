package com.google.ik_sdk.banner

import android.content.Context

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

import kotlin.jvm.internal.Ref

/**
 * @description Processes loading and displaying banner ads
 */
internal class BannerController2(
    private val adListener: AdShowListener?,
    private val adError: IKAdError,
    private val context: Context,
    private val placementId: String,
    private val widgetView: IKWidgetAdViewCore,
    private val eventListener: AdEventListener2,
) {
    /**
     * Processes loading and displaying ad
     */
    suspend fun run() {
        // Fetches the adapter config
        val adBackupData = BannerController.fetchAdapter()

        // Notifies the listener if the adapter config is missing or disabled
        if (adBackupData == null || !adBackupData.enable) {
            // A missing or disabled config stops here with one failure callback.
            adListener?.onAdShowFail(adError)
            AdLogger.log(
                tag = "BannerController",
                message = BackupShowFailLogMessage.INSTANCE,
            )
            return
        }

        // Picks the first ad unit not labelled "nfx", or the "nfx" one when the config is set
        var adUnit =
            adBackupData.adData?.firstOrNull { !it.label.equals("nfx") }
        // When a resume is scheduled and a config is present, the "nfx" unit overrides the first
        // pick. If none exists, adUnit becomes null and the load fails.
        if (NotificationIcons.isResumeScheduled && BannerController.adConfig != null) {
            adUnit =
                adBackupData.adData?.firstOrNull { it.label.equals("nfx") }
        }

        // Notifies to listener if list ad unit fetches fails
        if (adUnit == null) {
            // This failure is reported without a log entry, unlike the other failure paths.
            adListener?.onAdShowFail(adError)
            return
        }

        // The listener reads this reference later to know which network served the ad. Each branch
        // below sets it before loadAd.
        val jobHolder = Ref.ObjectRef<AdNetwork>()
        jobHolder.element = AdNetwork.AD_MOB

        // Fetches corresponding ad controller
        val adController = when (adBackupData.adNetwork) {
            // Matching is on the network's string value. Unmatched values give a null controller.
            AdNetwork.AD_MOB.value -> {
                jobHolder.element = AdNetwork.AD_MOB
                BannerController.admobController()
            }

            AdNetwork.AD_MANAGER.value -> {
                jobHolder.element = AdNetwork.AD_MANAGER
                BannerController.adManagerController()
            }

            // Unlike the inline flow, this flow also accepts AD_IK.
            AdNetwork.AD_IK.value -> {
                jobHolder.element = AdNetwork.AD_IK
                BannerController.ikController()
            }

            // Unlike the inline flow, MAX and FairBid get no size-type check here.
            AdNetwork.AD_MAX.value -> {
                jobHolder.element = AdNetwork.AD_MAX
                BannerController.maxController()
            }

            AdNetwork.AD_FAIR_BID.value -> {
                jobHolder.element = AdNetwork.AD_FAIR_BID
                BannerController.fairBidController()
            }

            else -> null
        }

        when (adController) {
            // Notifies to listener if corresponding ad controller is null
            null -> {
                adListener?.onAdShowFail(adError)
                AdLogger.log(
                    tag = "BannerController",
                    message = BackupNetworkInvalidLogMessage.INSTANCE,
                )
            }
            // Loads and displays ad with loaded ad data
            else -> {
                AdLogger.log(
                    tag = "BannerController",
                    message = BackupLoadTimeoutLogMessage.INSTANCE,
                )

                // The view size is passed as null, so sizing is left to the controller.
                adController.loadAd(
                    BannerController.scope,
                    context,
                    placementId,
                    adUnit,
                    null,
                    BannerLoadListener2(
                        adListener,
                        adController,
                        placementId,
                        widgetView,
                        jobHolder,
                        eventListener
                    ),
                )
            }

        }
    }
}
