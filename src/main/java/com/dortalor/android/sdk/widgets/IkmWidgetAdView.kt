/*
 * Entry points the app calls to fill this widget. Both end in the core's loadAd with a screen key,
 * and loadNativeAd first records the loading layout and the template that the core uses during and
 * after the load.
 */
package com.dortalor.android.sdk.widgets

import ad.widget.show.WidgetAdListener
import android.content.Context
import android.util.AttributeSet

/**
 * The ad widget the app places in its layouts: a banner or a native ad is loaded and shown inside
 * it by screen key.
 */
open class IkmWidgetAdView : IKWidgetAdViewCore {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Loads the screen's native ad into the app's template [adLayout], showing [loadingLayout]
     * while it loads.
     */
    fun loadNativeAd(loadingLayout: Int, adLayout: IkmWidgetAdLayout?, screen: String, listener: WidgetAdListener?) {
        // Stored before loadAd so the load already sees them. A null adLayout keeps whatever
        // template was set before.
        mLoadingAdLayout = loadingLayout
        if (adLayout != null) {
            mAdLayout = adLayout
        }
        loadAd(screen, listener)
    }

    /** Loads the banner of the splash screen. */
    fun loadSplashBanner(listener: WidgetAdListener?) {
        loadAd(SPLASH_SCREEN, listener)
    }

    companion object {
        /** Screen key of the splash banner. */
        const val SPLASH_SCREEN = "splashscr_bottom"
    }
}
