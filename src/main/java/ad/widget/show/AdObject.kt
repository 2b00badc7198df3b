/*
 * Bundles what a later widget show needs from one load. All three values are fixed at
 * construction, and both getters return originAd unchanged.
 */
package ad.widget.show

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

/**
 * A loaded native ad handed to the app (for example to keep with a list item) and later shown in
 * a widget: the network's loaded ad, its priorities and the placement it was loaded for.
 */
class AdObject(
    val originAd: IKSdkBaseLoadedAd<*>?,
    val sdkAdData: SDKAdPriorityDto?,
    val placement: String
) {
    /** The loaded ad, null when the object carries none. */
    val loadedAd: IKSdkBaseLoadedAd<*>?
        get() = originAd

    fun getAd(): IKSdkBaseLoadedAd<*>? = originAd
}
