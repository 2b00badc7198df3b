/*
 * Shows a label's ad on a widget layout through NativeAdController.showAdOnLayout. The full-screen
 * and auto-show listeners are wrapped, together with the view, layout and callback holder, in one
 * WidgetAdShowListener. A NOT_VALID_ADS_TO_SHOW error is built beforehand and passed in as the
 * call's error value.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

/**
 * Because it is inline, this body is copied into each suspending caller; the label is also used as
 * the unit id.
 */
internal suspend inline fun showAdCoroutine(
    label: String,
    widgetAdView: IKWidgetAdViewCore,
    @Suppress("DEPRECATION") adParentLayout: IkmWidgetAdLayout,
    adCallbackHolder: WidgetAdListener,
    widgetDetail: IKSdkProdWidgetDetailDto,
    listener: FullScreenAdListener,
    autoShowListener: AdShowListener,
) {
    val showAdListener = WidgetAdShowListener(listener, autoShowListener, label, widgetAdView, adParentLayout, adCallbackHolder)
                                // Whether and when this error is reported is left to
                                // showAdOnLayout; here it is only built and handed over.
                                val adFailToLoad = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
                                NativeAdController.showAdOnLayout(
                                    unitId = label,
                                    flowInstance = widgetAdView,
                                    parentView = adParentLayout,
                                    adListener = adCallbackHolder,
                                    showListener = showAdListener,
                                    error = adFailToLoad,
                                )
}
