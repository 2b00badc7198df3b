package ad.widget.show

/**
 * The app's listener for a banner or native ad shown in a widget; the same three callbacks as
 * [WidgetAdListener], which the widget calls.
 */
interface AdShowListener2 : WidgetAdListener
