/*
 * A WebView that shows one ad per load in two modes. loadAd opens a remote page (the GAM mode),
 * whose script reports the result through receiveMessage. setHtml renders given markup, which
 * counts as loaded once handleLoaded runs. Both entry points first clear the load and impression
 * flags. handleLoaded, receiveMessage and onAttachedToWindow all lead to trackImpression, which
 * reports at most once per load and only while the view is loaded, visible and attached.
 */
package com.dortalor.sdk.ads

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.dortalor.android.sdk.ads.data.sources.remote.model.WebViewResponse
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdView2(context: Context, attr: AttributeSet?) : WebView(context, attr) {

    companion object {

        // Wraps an HTML fragment in body, head and html tags where they are missing.
        @JvmStatic
        fun wrapHtml(applyReplacements: String): String {
            var result = applyReplacements

            // The checks are case-sensitive substring tests, so "<BODY" counts as missing. For
            // example, "<p>hi</p>" gains a centred body, then a head with a fixed viewport in
            // front of it, then an html wrapper around both.
            if (!result.contains("<body")) {
                result =
                    "<body style=\"margin:0; text-align: center;\">\n$result</body>"
            }

            if (!result.contains("<head")) {
                result =
                    "<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n</head>\n$result"
            } else {
                val re = "<meta[^>*]name\\s*=\\s*\\\\?['\"]viewport\\\\?['\"][^>]*>".toRegex()
                if (!re.containsMatchIn(result)) {
                    Pattern.compile("<head[^>]*>").matcher(result).find()
                }
            }

            if (!result.contains("<html")) {
                result = "<html>\n$result\n</html>"
            }

            return result
        }
    }

    // util
    var timeLoaded: Long = 0L
    private var loaded = false
    private val readyFlag = AtomicBoolean(false)
    /**
     * Makes trackImpression report at most once between resets, because compareAndSet checks and
     * sets the flag in one step.
     */
    private val impressionTracked = AtomicBoolean(false)

    // data
    var adListener: DortaLorAdListener? = null
        private set
    var adId = ""
    var revenue = 0.0
    /**
     * Set to true by loadAd and false by setHtml. When true, handleLoaded only marks the view as
     * loaded, and the listener learns of the load from receiveMessage.
     */
    private var isGam = false
    var networkName = ""

    init {
        @Suppress("UNUSED_VARIABLE")
        val orientation = context.resources.configuration.orientation

        configureSettings()
        setupWebViewClient()
    }

    fun handleLoaded() {
        AdLogger.logDebug("handleLoaded GAM=$isGam")
        loaded = true

        if (!isGam) {
            adListener?.onAdLoaded()
            trackImpression()
        }
    }

    private fun setupWebViewClient() {
        webViewClient = AdWebViewClient(this)
    }

    fun resetState() {
        loaded = false
        impressionTracked.set(false)
        readyFlag.set(false)
    }

    fun loadAd(url: String) {
        AdLogger.logDebug("loadAd $url")
        // Clears the values left by a previous ad, so nothing stale remains before receiveMessage
        // supplies the new adId and revenue.
        resetState()
        isGam = true

        // pre init all
        adId = ""
        revenue = 0.0
        networkName = "GAM"

        // Posts the load to the main thread, so loadAd can be called from any thread. The load
        // starts after loadAd returns.
        CoroutineScope(Dispatchers.Main).launch { loadUrl(url) }
    }

    fun setHtml(body: String) {
        AdLogger.logDebug("setHtml $body")
        resetState()
        isGam = false

        CoroutineScope(Dispatchers.Main).launch {
            loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
        }
    }

    fun setAdListener(listener: DortaLorAdListener?) {
        adListener = listener
    }

    private fun configureSettings() {
        with(settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            builtInZoomControls = false
            lightTouchEnabled = false
            loadsImagesAutomatically = true
            useWideViewPort = true

            mediaPlaybackRequiresUserGesture = true
            domStorageEnabled = true

            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        setHorizontalScrollbarOverlay(false)
        isHorizontalScrollBarEnabled = false
        setVerticalScrollbarOverlay(false)
        isVerticalScrollBarEnabled = false
    }

    private fun trackImpression() {
        // The three conditions are checked again on each call, so an impression missed while the
        // view was hidden or detached can still be recorded by a later call, such as from
        // onAttachedToWindow.
        if (loaded && visibility == View.VISIBLE && isAttachedToWindow) {
            if (impressionTracked.compareAndSet(false, true)) {
                // With an adId, the listener receives the impression. Without one, an event with
                // an empty bundle is logged to Firebase Analytics, and any failure there is
                // swallowed.
                if (adId.isNotBlank()) {
                    adListener?.onAdImpression(adId)
                } else {
                    val ctx = context
                    try {
                        val bundle = Bundle()
                        runCatching {
                            val analytics = if (ctx != null) FirebaseAnalytics.getInstance(ctx) else null
                            analytics?.logEvent("impression_ad_id", bundle)
                        }.exceptionOrNull()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
        AdLogger.logDebug("destroy")
        // Dropping the listener after destroy means that coroutines still pending from
        // receiveMessage find no listener to call.
        adListener = null
        resetState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLogger.logDebug("onAttachedToWindow")
        if (loaded && visibility == View.VISIBLE && isAttachedToWindow) {
            adListener?.onAdOpened()
        }
        trackImpression()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Called by page script off the main thread, so the JSON is parsed here, while state changes
     * and listener calls are posted to the main thread. Success needs status "success", a positive
     * price and a non-blank adId; anything else is reported as a load failure.
     */
    @JavascriptInterface
    fun receiveMessage(message: String) {
        val webViewResponse = Gson().fromJson(message, WebViewResponse::class.java)
        AdLogger.logDebug("webViewResponse =$webViewResponse")
        CoroutineScope(Dispatchers.Main).launch {
        if (webViewResponse.status == "success" && webViewResponse.price > 0 && webViewResponse.adId.isNotBlank()) {
            adId = webViewResponse.adId
            revenue = webViewResponse.price
            adListener?.onAdLoaded()
            trackImpression()
        } else {
            adListener?.onAdFailedToLoad(DortaLorAdError.loadFailedError())
        }
        // Unregisters the bridge after the first message, whether that message reported success or
        // failure.
        removeJavascriptInterface("DortaLorAd")
        }
    }
}
