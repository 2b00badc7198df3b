/*
 * Wraps an open-format ad around a shared cache loader. load stores the unit id and starts the
 * load on a main-dispatcher coroutine, passing an adapter that holds this instance. show passes
 * this same instance back to the loader. fullScreenAd starts null, so isAdReady and show get no ad
 * until something assigns it.
 */
package com.dortalor.android.sdk.ads.model.open

import android.app.Activity
import android.content.Context

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.AdCacheLoader
import com.dortalor.sdk.ads.OpenAdLoadCallbackAdapter
import com.dortalor.sdk.ads.CachedAd
import com.dortalor.sdk.ads.AdManagerFactory

import com.dortalor.sdk.ads.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DortaLorOpenAd {

    var fullScreenAd: CachedAd? = null
    var fullScreenAdCallback: DortaLorAdFullScreenCallback? = null

    /**
     * Taken from the factory once, when the object is built, and used by every later call.
     */
    private var impl: AdCacheLoader = AdManagerFactory.getLoader()

    var adUnitId: String = "";
    var networkName: String = "";
    var revenue: Double = 0.0

    // Ready while an ad is cached and was loaded less than one hour ago.
    fun isAdReady(): Boolean {
        return impl.isReady(fullScreenAd)
    }

    fun load(context: Context, adUnitId: String, callback: DortaLorAdOpenLoadCallback) {
        // As the interstitial does: show refuses an ad whose unit id is blank.
        this.adUnitId = adUnitId
        val adapter = OpenAdLoadCallbackAdapter(callback, this)
        // load returns at once, and the outcome reaches the caller later through the adapter.
        CoroutineScope(Dispatchers.Main).launch {
            impl.loadAndHandleComplete(
                adapter,
                context,
                DortaLorAdFormat.OPEN,
                adUnitId
            )
        }
    }

    fun show(activity: Activity) {
        impl.show(activity, this)
    }
}
