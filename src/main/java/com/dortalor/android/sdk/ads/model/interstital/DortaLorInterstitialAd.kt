/*
 * Loads and shows an interstitial through a factory-made manager. load records the unit id and
 * wraps the callback together with this object. It then runs loadAndHandleComplete on the main
 * thread with the INTERSTITIAL format. isAdReady and show both defer to the manager, and show
 * hands it this whole object.
 */
package com.dortalor.android.sdk.ads.model.interstital

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.AdManagerFactory
import com.dortalor.sdk.ads.CachedAd
import com.dortalor.sdk.ads.FullScreenCallbackWrapper
import com.dortalor.sdk.ads.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class DortaLorInterstitialAd {

    private var impl = AdManagerFactory.create()

    public var adUnitId: String = ""
    public var networkName: String = ""

    public var fullScreenAdCallback: DortaLorAdFullScreenCallback? = null
    public var fullScreenAd: CachedAd? = null

    public var revenue: Double = 0.0

    /**
     * Asked afresh on every read, and a null fullScreenAd is passed to the manager as it is.
     */
    public val isAdReady: Boolean
        get() = impl.isReady(fullScreenAd)

    public fun load(context: Context, adUnitId: String, callback: DortaLorAdInterstitialLoadCallback) {
        // Stored before loading starts, so the id is visible even while the load is pending.
        this.adUnitId = adUnitId

        val adListener = FullScreenCallbackWrapper(callback, this)
        val adFormat = DortaLorAdFormat.INTERSTITIAL

        // load returns at once, and the outcome arrives through the wrapper.
        CoroutineScope(Dispatchers.Main).launch {
            impl.loadAndHandleComplete(adListener, context, adFormat, adUnitId)
        }
    }

    public fun show(activity: Activity) {
        impl.show(activity, this)
    }
}
