package ad.widget.show

/** Facts about where an ad was shown (placement, orientation...), added to each event payload. */
class AdMetadata(val values: Map<String, Any> = emptyMap())
