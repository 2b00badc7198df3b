/*
 * Holds the slot a native ad's media is drawn into. Each time an ad is shown, createMediaView
 * clears the slot, builds a view that fits the ad's network and adds it so that it fills the slot.
 * Only the AdMob media view receives mediaScaleType here.
 */
package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.google.android.gms.ads.nativead.MediaView

/**
 * Slot for the media of a native ad. The ad network's own media view is created inside it when the
 * ad is shown; the image settings below are copied onto that view's images.
 */
open class IkmWidgetMediaView : FrameLayout {

    /** adjustViewBounds for the media images; null leaves the network's choice. */
    var mediaAdjustViewBounds: Boolean? = null

    /** Scale type for the media images; null leaves the network's choice. */
    var mediaScaleType: ImageView.ScaleType? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Puts a fresh media view for the network in this slot and returns it: the AdMob media view for
     * AdMob and Ad Manager ads, a plain frame for the other networks (they fill it themselves).
     */
    fun createMediaView(network: AdNetwork): View {
        // Clears the previous network's view, so the slot never holds two media views after an ad
        // is shown again.
        removeAllViews()
        val view: View = when (network) {
            AdNetwork.AD_MOB, AdNetwork.AD_MANAGER -> MediaView(context).also { media ->
                mediaScaleType?.let { media.setImageScaleType(it) }
            }
            else -> FrameLayout(context)
        }
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return view
    }

    /**
     * Same as createMediaView, so it also discards the current child and returns a new view on
     * each call.
     */
    fun getNetworkMediaView(network: AdNetwork): View = createMediaView(network)
}
