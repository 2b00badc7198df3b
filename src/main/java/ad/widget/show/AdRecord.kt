package ad.widget.show

/** One showing of a Tormera ad: its format, the id of this showing and the ad shown. */
class AdRecord(
    val adType: AdType2,
    val objectId: String,
    val advertising: AdvertisingInfo,
)
