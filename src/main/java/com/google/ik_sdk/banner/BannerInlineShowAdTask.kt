/*
 * Packages one inline banner show as a suspend block that can run as a coroutine body; every
 * argument is captured at construction and handed on unchanged when the block runs.
 */
package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdShowListener
import kotlinx.coroutines.CoroutineScope

/**
 * The inline banner show as a coroutine block: [AdManager.showAdIfValid] with the show's
 * arguments. The last constructor argument is the unused continuation slot of the Java callers.
 */
class BannerInlineShowAdTask(
    private val itemAds: IKSdkProdWidgetDetailDto,
    private val isValid: Boolean,
    private val listener: AdShowListener?,
    private val screen: String,
    private val adView: IKWidgetAdViewCore,
    private val events: BannerEventForwarder,
    private val isReload: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used: only the captured show arguments decide what is shown
        // and where.
        AdManager.showAdIfValid(itemAds, isValid, listener, screen, adView, events, isReload)
    }
}
