/*
 * Switches one native-ad template between three alternative layouts. The caller registers the
 * normal, square and portrait roots and their asset views in these fields, then calls one of the
 * show methods. showOnly makes the chosen root visible and sets the other two to GONE, so they
 * take no space. The per-shape view fields only hold references here, and nothing in this class
 * fills them with ad content.
 */
package com.dortalor.android.sdk.widgets

import ad.widget.show.IkmWALFType
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A native template holding three layouts for the same ad, normal, square and portrait (the
 * portrait one with a video set and a second set of views); the one matching the ad's media is
 * shown and the others are hidden. The normal layout's views are the ones of [IkmWidgetAdLayout].
 */
open class IkmWALF : IkmWidgetAdLayout {

    var ikmWALFType: IkmWALFType = IkmWALFType.DEFAULT

    /** The aspect-ratio code of the layout shown: 2 normal, 3 portrait, 4 square. */
    var adAspectRatio: Int = 0

    var normalLayout: View? = null
    var squareLayout: View? = null
    var portraitLayout: View? = null

    /**
     * Asset views of the square layout, assigned by the caller and null until then.
     */
    var titleViewSquare: View? = null
    var bodyViewSquare: View? = null
    var callToActionViewSquare: View? = null
    var iconViewSquare: View? = null
    var mediaViewSquare: IkmWidgetMediaView? = null
    var starRatingViewSquare: View? = null
    var storeViewSquare: View? = null
    var priceViewSquare: View? = null
    var advertiserViewSquare: View? = null

    /**
     * Asset views of the portrait layout. The Por2 group below is its second set.
     */
    var titleViewPor: View? = null
    var bodyViewPor: View? = null
    var callToActionViewPor: View? = null
    var iconViewPor: View? = null
    var mediaViewPor: IkmWidgetMediaView? = null
    var starRatingViewPor: View? = null
    var storeViewPor: View? = null
    var priceViewPor: View? = null
    var advertiserViewPor: View? = null

    var titleViewPor2: View? = null
    var bodyViewPor2: View? = null
    var callToActionViewPor2: View? = null
    var iconViewPor2: View? = null
    var starRatingViewPor2: View? = null
    var storeViewPor2: View? = null

    /** Shown when a video ad ends, and at once for ads without video. */
    var customAnimateView: View? = null
    var customAnimateView2: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun showNormalLayout() = showOnly(normalLayout)

    fun showSquareLayout() = showOnly(squareLayout)

    fun showPortraitLayout() = showOnly(portraitLayout)

    /**
     * Compares by reference. If the requested root is null, nothing matches and every registered
     * root becomes GONE. Roots that were never set are skipped by the safe call.
     */
    private fun showOnly(shown: View?) {
        for (layout in listOf(normalLayout, squareLayout, portraitLayout)) {
            layout?.visibility = if (layout === shown) View.VISIBLE else View.GONE
        }
    }
}
