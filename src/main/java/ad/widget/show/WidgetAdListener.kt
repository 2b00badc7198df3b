/*
 * Implementations get one call per event; only a failed show carries data, the IKAdError saying
 * why.
 */
package ad.widget.show

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * What the app hears from an ad widget (IkmWidgetAdView): the ad is on screen, it could not be
 * shown, or the user tapped it.
 */
interface WidgetAdListener {
    fun onAdShowed()

    fun onAdShowFail(error: IKAdError)

    fun onAdClick()
}
