package com.dortalor.android.sdk.widgets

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
}
