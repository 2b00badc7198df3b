/*
 * Wraps one banner show as a suspend block, capturing the show's arguments at construction and
 * passing them to the banner controller when the block runs.
 */
package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdShowListener
import kotlinx.coroutines.CoroutineScope

/**
 * The banner show as a coroutine block: [BannerController.showAdIfValid] with the show's
 * arguments. The last constructor argument is the unused continuation slot of the Java callers.
 */
class BannerShowAdTask(
    private val isValid: Boolean,
    private val listener: AdShowListener?,
    private val screen: String,
    private val adView: IKWidgetAdViewCore,
    private val loadListener: NetworkEventForwarder,
    private val isReload: Boolean,
    private val itemAds: IKSdkProdWidgetDetailDto,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used, and the argument order differs from the constructor's: itemAds
        // comes last here, after isReload.
        BannerController.showAdIfValid(isValid, listener, screen, adView, loadListener, isReload, itemAds)
    }
}
