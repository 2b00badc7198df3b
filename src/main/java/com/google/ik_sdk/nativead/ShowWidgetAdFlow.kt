/*
 * Picks and shows the best loaded widget ad for a label while holding the AdLoaderManager mutex.
 * The network string of the chosen candidate selects an AdMob, Ad Manager or MAX loader. When
 * there is no candidate or no loader, fallBack either reports NOT_VALID_ADS_TO_SHOW or, when
 * preloading, hands off to showFallback. Otherwise showLoaded runs with a one-second countdown
 * job, the flow waits for that job, and then it requests a new preload.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

private suspend fun showWidgetAdFlow(
    coroutineScope: CoroutineScope,
    widgetDetail: IKSdkProdWidgetDetailDto,
    adCallbackHolder: AdEventDispatcher,
    custom: ForwardingAdListener,
    listener: AdShowListener,
    widgetAdView: IKWidgetAdViewCore,
    @Suppress("DEPRECATION") adParentLayout: IkmWidgetAdLayout,
    label: String,
    isPreload: Boolean,
    isShowCallbackNull: Boolean,
    isFailRefresh: Boolean,
) {
    // Everything below runs under this lock, including the fallback and the preload; early returns
    // still release it, because withLock unlocks in a finally block.
    AdLoaderManager.getMutex().withLock {

        // A local function, so both no-ad exits share it and capture the flow's arguments.
        suspend fun fallBack() {
            // Without preload the failure goes straight to the custom listener; with preload,
            // showFallback is tried instead.
            if (!isPreload) {
                            val adFailToLoad = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
                            custom.onAdShowFail(adFailToLoad)
            } else {
                // A mutable int box starting at 1; FallbackShowListener receives the object
                // itself, so any changes made through it are seen in this same box.
                val countReloadFail = Ref.IntRef()
                countReloadFail.element = 1
                val showAdListener = FallbackShowListener(
                                            custom, label, isShowCallbackNull, countReloadFail, widgetAdView, adParentLayout, widgetDetail, isFailRefresh)
                    val adFailToLoad = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
                    AdLoaderManager.showFallback(
                        adFailToLoad,
                        widgetDetail,
                        adCallbackHolder,
                        showAdListener,
                        widgetAdView,
                        adParentLayout,
                        label
                    )
            }
        }

        // The lowest show priority wins, and ties go to the lowest ad priority, so (1,5) against
        // (1,2) picks (1,2). compareBy orders null first, so a null show priority beats any
        // number.
        val adPriority = AdLoaderManager.loadAdList(isPreload).minWithOrNull(
            compareBy({ DtoShowPriorityGetter.INSTANCE.invoke(it) as Int? }, { DtoAdPriorityGetter.INSTANCE.invoke(it) as Int? })
        ) ?: kotlin.run {
            fallBack()
            // withLock is inline, so this return exits showWidgetAdFlow itself once fallBack
            // finishes.
            return
        }

        var adLoader: AdLoader? = null
        // stays AD_MOB when the network string matches none of the known ones
        var adNetwork: AdNetwork = AdNetwork.AD_MOB
        // A network string that matches none of these leaves adLoader null and goes to the
        // fallback below.
        when (adPriority.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                adLoader = AdLoaderManager.adMobLoader()
                adNetwork = AdNetwork.AD_MOB
            }

            AdNetwork.AD_MANAGER.value -> {
                adLoader = AdLoaderManager.adManagerLoader()
                adNetwork = AdNetwork.AD_MANAGER
            }

            AdNetwork.AD_MAX.value -> {
                adLoader = AdLoaderManager.adMaxLoader()
                adNetwork = AdNetwork.AD_MAX
            }
        }

        if (adLoader == null) {
            fallBack()
            return@withLock
        }

        // The countdown is launched in the caller's scope, passed to showLoaded, and joined below.
        val timeCountDown = coroutineScope.launch { pauseOneSecondRetry() }
        AdLoaderManager.showLoaded(
            adLoader,
            label,
            widgetAdView,
            adParentLayout,
            adNetwork,
            adCallbackHolder,
            custom,
            widgetDetail,
            timeCountDown
        )
        // Holds the lock until the countdown finishes or is cancelled, which normally takes at
        // least one second after showLoaded returns.
        timeCountDown.join()

        // The preload for the same label runs last and is still inside the lock.
        AdLoaderManager.preloadAd(WidgetPreloadCallback(), label)
    }
}

/**
 * The widget show flow as the coroutine body its callers launch (WidgetAdShowCallback's fallback):
 * runs [showWidgetAdFlow] in the launching scope. [completion] is the decompiled frame's
 * continuation slot, always null here.
 */
class WidgetAdShowRoutine(
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val adCallbackHolder: AdEventDispatcher,
    private val custom: ForwardingAdListener,
    private val listener: AdShowListener,
    private val widgetAdView: IKWidgetAdViewCore,
    private val adParentLayout: IkmWidgetAdLayout,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val isPreload: Boolean,
    private val isShowCallbackNull: Boolean,
    private val isFailRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is where the countdown job is launched, so cancelling it also cancels that
     * wait.
     */
    override suspend fun invoke(p1: CoroutineScope) = showWidgetAdFlow(
        p1, widgetDetail, adCallbackHolder, custom, listener, widgetAdView, adParentLayout, label, isPreload,
        isShowCallbackNull, isFailRefresh
    )
}
