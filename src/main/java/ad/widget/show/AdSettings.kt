package ad.widget.show

/** The settings an ad was shown with (muted, skip delay...), added to each event payload. */
class AdSettings(val values: Map<String, Any> = emptyMap())
