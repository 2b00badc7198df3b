/*
 * Gives AdLoader3 and its helpers short names for SDK calls, and holds the MAX native pieces they
 * need. NativeAdLoadListener delivers one request's result through a Ref holder, which it then
 * clears. VisibilityTextWatcher copies the MAX call-to-action text to the layout's own view.
 * AdObjectShower runs ShowAdCoroutine inside a coroutineScope. The Ref holders let the loader and
 * these listeners share the result listener and the shown ad.
 */
package com.google.ik_sdk.ads6

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import ad.widget.show.AdObject
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/*
 * The names the MAX native loader (AdLoader3) and its helpers call the SDK's members by, and the
 * MAX native load listener.
 */

/** A unit's load failed (or was refused), named by the network. */
internal fun AdLoadListener.onLoadFailed(adNetwork: String, error: IKAdError) = onAdLoadFail(adNetwork, error)

/** A show failure, told to the event listener. */
internal fun AdEventListener2.onAdError(adNetwork: String?, screen: String?, scriptName: String?, error: IKAdError?) =
    onAdShowFailed(adNetwork, screen, scriptName, error)

/** The ad is on screen (with its show priority): the event listener's "showed". */
internal fun AdEventListener2.onAdShown(adNetwork: String?, screen: String?, scriptName: String?, showPriority: Int, adUUID: String?) =
    onAdShowed(adNetwork, screen, scriptName, showPriority, adUUID)

/**
 * Replaces the loaded ad's event listener. Passing null detaches it.
 */
internal fun IKSdkBaseLoadedAd<*>.setListener(eventListener: AdEventListener?) {
    listener = eventListener
}

/** Releases the ad a widget held before its layout moves to another. */
internal fun IKWidgetAdViewCore.clearAdView() = releaseAd()

/** Whether the AppLovin SDK has finished its start. */
internal val AppLovinHelper.isReady: Boolean get() = initialized

/**
 * The MAX native loader's listener of one request: the loaded ad (with its loader) goes to the
 * load result listener held in [resultHolder] once; clicks go to the shown ad's event listener,
 * kept in [adHolder].
 */
internal class NativeAdLoadListener(
    private val resultHolder: Ref.ObjectRef<LoadResultListener>,
    private val loader: MaxNativeAdLoader,
    private val owner: AdLoader3,
    private val adHolder: Ref.ObjectRef<*>
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        owner.log("loadCoreAd onNativeAdLoaded")
        // The holder is nulled after the first result, so a later load or failure event for the
        // same request reaches no one.
        resultHolder.element?.onLoaded(NativeAdHolder(loader, ad))
        resultHolder.element = null
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        owner.log("loadCoreAd onNativeAdLoadFailed, $error")
        // The IKAdError is built from the MaxError.
        resultHolder.element?.onFailed(IKAdError(error))
        resultHolder.element = null
    }

    /**
     * The click reaches a listener only when adHolder holds an IKSdkBaseLoadedAd. A null or any
     * other value drops the click.
     */
    override fun onNativeAdClicked(ad: MaxAd) {
        (adHolder.element as? IKSdkBaseLoadedAd<*>)?.listener?.onAdClicked(owner.networkName)
    }
}

/**
 * The hidden MAX call-to-action button's text, mirrored to the app layout's own call-to-action
 * view: shown with the text when there is one, hidden when there is none.
 */
internal class VisibilityTextWatcher(private val adRootView: IkmWidgetAdLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // If the layout has no call-to-action view, the text is dropped.
        val cta = adRootView.callToActionView ?: return
        (cta as? TextView)?.text = s
        // Example: the text "Install" makes the view VISIBLE with that text. A null or cleared
        // text sets it to GONE, which also removes it from the layout. A view that is not a
        // TextView only has its visibility changed.
        cta.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** The show of the app's own loaded MAX ad ([AdObject]), run through its coroutine frame. */
internal class AdObjectShower(
    private val loader: AdLoader3,
    private val adObject: AdObject,
    private val adsListener: AdEventListener2,
    private val screen: String,
    private val scriptName: String,
    private val showAdListener: AdShowListener,
    private val adLayout: IkmWidgetAdLayout,
    private val adView: IKWidgetAdViewCore
) {
    /**
     * coroutineScope waits for any children the show starts. The frame is driven directly with the
     * current continuation, so run suspends until ShowAdCoroutine finishes, or goes on at once if
     * the frame does not suspend.
     */
    suspend fun run() {
        coroutineScope {
            val frame = ShowAdCoroutine(loader, adObject, adsListener, screen, scriptName, showAdListener, adLayout, adView, null)
            suspendCoroutineUninterceptedOrReturn<Any?> { frame.invoke(this, it) }
        }
    }
}
