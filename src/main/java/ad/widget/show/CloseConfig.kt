package ad.widget.show

/** The close countdown of the SDK's own ad screens: close is unblocked after [closeDelay] ms. */
class CloseConfig(@JvmField val closeDelay: Long)
