/*
 * Holds the asset views of a native-ad template plus two switches, video muting and media mix,
 * that the SDK reads when it fills the template. The view fields are plain references set by the
 * app, and nothing here inflates or fills them.
 */
package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The app's native-ad template: a layout whose asset views (title, body, call to action, icon,
 * media, ...) are registered with the setters, so the SDK can fill them with a loaded native ad.
 */
open class IkmWidgetAdLayout : FrameLayout {

    var titleView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var mediaView: IkmWidgetMediaView? = null
    var starRatingView: View? = null
    var priceView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null

    /** Second media slots used when the layout mixes media with the icon (image and video). */
    var mediaMixView: IkmWidgetMediaView? = null
    var mediaMixViewVideo: IkmWidgetMediaView? = null

    /** Corner radius in px for the icon; 0 keeps it square. */
    var roundIcon: Int = 0

    /** Whether native video starts muted. */
    private var videoMuted: Boolean = true

    /** Whether the icon slot shows the media when the ad has no icon. */
    private var mediaMix: Boolean = false

    /**
     * isVideoMuted and isMuted read the same flag, as do isMediaMix and isMediaMixEnabled, so
     * either getter of a pair reflects the last setter call.
     */
    fun isVideoMuted(): Boolean = videoMuted

    /**
     * The defaults are muted (true) and media mix off (false) until these setters run.
     */
    fun setVideoMuted(muted: Boolean) {
        videoMuted = muted
    }

    fun isMediaMix(): Boolean = mediaMix

    fun isMuted(): Boolean = videoMuted

    fun isMediaMixEnabled(): Boolean = mediaMix

    fun setMediaMix(enabled: Boolean) {
        mediaMix = enabled
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
