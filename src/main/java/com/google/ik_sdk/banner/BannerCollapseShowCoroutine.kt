/*
 * Loads a collapsible banner from the backup config, to be run as a coroutine body; invoke simply
 * calls run. run reads the backup adapter, picks one of its ad units, maps the adapter's network
 * to one of BannerCollapseManager's two shared loaders and starts the load. Each failure reports
 * the error given to the constructor. Unlike loadAd in the manager, the load is not awaited, and
 * its outcome goes straight to listener.
 */
package com.google.ik_sdk.banner

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

class BannerCollapseShowCoroutine(
    private val context: Context,
    private val error: IKAdError,
    private val itemDto: IKSdkProdWidgetDetailDto,
    private val showCallback: AdEventListener2,
    private val listener: AdShowListener?,
    private val adView: IKWidgetAdViewCore,
    private val screen: String,
) : suspend (CoroutineScope) -> Unit {
    /** The Java callers' form: the last argument is the unused continuation slot. */
    constructor(
        context: Context, error: IKAdError, itemDto: IKSdkProdWidgetDetailDto, showCallback: AdEventListener2,
        listener: AdShowListener?, adView: IKWidgetAdViewCore, screen: String, @Suppress("UNUSED_PARAMETER") continuation: Any?
    ) : this(context, error, itemDto, showCallback, listener, adView, screen)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val adapterDto = BannerCollapseManager.preloadAdFallback()

        // A missing or disabled backup reports the constructor's error instead of building a new
        // one.
        if (adapterDto == null || !adapterDto.enable) {
            listener?.onAdShowFail(error)
            AdLogger.log("IKBannerCollapseC", BackupShowFailLog.INSTANCE)
            return
        }

        // Takes the first unit not labelled "nfx", or the "nfx" one when the flag is set and a collapse config exists
        var adUnits = adapterDto.adData?.firstOrNull {
            it.label != "nfx"
        }

        // When the flag is set and a collapse config is cached, the first pick is replaced.
        // Example: with adData [A(label "x"), B(label "nfx")], A is picked by default and B when
        // the flag is set; with only [A] and the flag set, the pick becomes null and the failure
        // below is reported.
        if (NotificationIcons.isResumeScheduled && BannerCollapseManager.collapseDto != null) {
            adUnits = adapterDto.adData?.firstOrNull { it.label == "nfx" }
        }

        if (adUnits == null) {
            listener?.onAdShowFail(error)
            AdLogger.log("IKBannerCollapseC", BackupShowInvalidLog.INSTANCE)
            return
        }

        // The loader follows the adapter's network, not the chosen unit's; any network other than
        // AdMob or Ad Manager gives null.
        val adapter: BannerAdLoader? = when(adapterDto.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                BannerCollapseManager.adMobAdapter
            }
            AdNetwork.AD_MANAGER.value -> {
                BannerCollapseManager.adManagerAdapter
            }
            else -> {
                null
            }
        }

        if (adapter == null) {
            listener?.onAdShowFail(error)
            AdLogger.log("IKBannerCollapseC", BackupShowNetworkInvalidMessage.INSTANCE)
            return
        }

        // Nothing waits for the result; listener, which may be null, gets the outcome directly.
        adapter.load(
            context = context,
            adUnit = adUnits,
            itemDto = itemDto,
            adView = adView,
            screen = screen,
            showCallback = showCallback,
            listener = listener,
        )
    }
}
