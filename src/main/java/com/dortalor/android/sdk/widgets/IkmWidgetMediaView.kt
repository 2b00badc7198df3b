package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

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
}
