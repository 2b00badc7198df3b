package com.dortalor.android.sdk.widgets

import ad.widget.show.AdObject
import ad.widget.show.WidgetAdListener
import android.content.Context
import android.util.AttributeSet

/**
 * The ad widget the app places in its layouts: a banner or a native ad is loaded and shown inside
 * it by screen key. The app calls it by short names: K (native in the app's template), L (the
 * screen's widget ad), M (the splash banner), N (reload the ad shown) and O (show a native ad the app
 * loaded itself).
 */
open class IkmWidgetAdView : IKWidgetAdViewCore {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Loads the screen's native ad into the app's template [adLayout], showing [loadingLayout]
     * while it loads.
     */
    fun K(loadingLayout: Int, adLayout: IkmWidgetAdLayout?, screen: String, listener: WidgetAdListener?) {
        mLoadingAdLayout = loadingLayout
        if (adLayout != null) {
            mAdLayout = adLayout
        }
        loadAd(screen, listener)
    }

    /** Loads the screen's widget ad (a banner, or what the screen's config names). */
    fun L(screen: String, listener: WidgetAdListener?) {
        loadAd(screen, listener)
    }

    /** Loads the banner of the splash screen. */
    fun M(listener: WidgetAdListener?) {
        loadAd(SPLASH_SCREEN, listener)
    }

    /** Loads a new ad for the screen already shown, keeping the current one until it is replaced. */
    fun N(listener: WidgetAdListener?) {
        reloadAd(listener)
    }

    /** Shows a native ad the app loaded beforehand ([adObject]) in its template [adLayout]. */
    fun O(loadingLayout: Int, adLayout: IkmWidgetAdLayout?, screen: String, adObject: AdObject?, listener: WidgetAdListener?) =
        showAd(loadingLayout, adLayout, screen, adObject, listener)

    companion object {
        /** Screen key of the splash banner. */
        const val SPLASH_SCREEN = "splashscr_bottom"
    }
}
