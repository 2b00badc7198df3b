/*
 * Hosts one banner or native ad in a frame that stacks a loading container and an ad container. A
 * show starts in loadAd, which checks premium status and visibility. loadAdCore then reads the
 * screen's widget config off the main thread and hands the view to the banner, inline, collapsible
 * or native controller that matches the format; showAd instead places a native ad loaded
 * beforehand. Controllers report back through a WidgetShowRelay, which updates the shared flags on
 * the main thread before telling the app's listener. destroyAd, called directly or on the attached
 * lifecycle's destroy, releases the ad and cancels both scopes for good.
 */
package com.dortalor.android.sdk.widgets

import ad.widget.show.AdObject
import ad.widget.show.RecallCheckCoroutine
import ad.widget.show.ShowWidgetAdCoroutine
import ad.widget.show.WidgetAdListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.threshold.AdTracker
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.async
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.nativead.AdLoaderManager
import com.google.ik_sdk.nativead.NativeAdController
import com.google.ik_sdk.banner.BannerController
import com.google.ik_sdk.banner.AdManager
import com.google.ik_sdk.banner.BannerCollapseManager

/**
 * Base of the ad widget views. It holds a loading container and an ad container stacked in one
 * frame, the view's coroutine scopes (cancelled on destroy) and the load/show state the ad
 * controllers read and write while a banner or native ad is loaded and shown in it.
 */
open class IKWidgetAdViewCore : FrameLayout {

    /** Scope of the view's ad work, on the main thread; cancelled by [destroyAd]. */
    var uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        /**
         * The setter is private and nothing here assigns a new scope, so once destroyAd cancels it
         * the view has no live scope left. SupervisorJob keeps one failed child from cancelling
         * the others.
         */
        private set

    /** Scope of the config reads the view makes; cancelled by [destroyAd]. */
    var adConfigRepoScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        /**
         * Runs loadAdCore's config lookup on the IO dispatcher. Cancelling it in destroyAd ends a
         * pending lookup in cancellation rather than in a listener call.
         */
        private set

    /** Holds the loading layout while an ad loads. */
    var mLoadingContainer: FrameLayout? = null

    /** Holds the shown ad view. */
    var adViewLayout: FrameLayout? = null

    /** Layout resource shown while loading; -1 for none. */
    var mLoadingAdLayout: Int = -1

    /** The app's native template, and the one built by default when the app gives none. */
    var mAdLayout: IkmWidgetAdLayout? = null
    /**
     * Built at most once per view by createNativeLayoutForWidget, then reused by every later
     * native show.
     */
    var mDefaultAdLayout: IkmWidgetAdLayout? = null

    /** Template of the default native layout. */
    var nativeTemplate: IKNativeTemplate = IKNativeTemplate.NORMAL_LAYOUT

    /** The screen key the widget shows its ad for. */
    var mScreenName: String = ""

    /** The format the widget shows and the name its events are tracked under. */
    var mAdFormat: IKAdFormat? = null
    /**
     * The show methods set these before calling a controller, so they describe the current show;
     * the native full path changes neither.
     */
    var mTrackingFormat: String = ""

    /** The app's listener for the widget, and a second listener that hears clicks. */
    var mAdCallback: WidgetAdListener? = null
    /**
     * adListener hears only onAdClick from the relay, and destroyAd clears it together with
     * mAdCallback.
     */
    var adListener: WidgetAdListener? = null

    /**
     * mIsAdShowed follows whether an ad is kept (see setAdData). mIsShowing is what isAdLoading
     * returns: it is true from the start of a load or show until the relay reports the outcome.
     */
    var mIsAdShowed: Boolean = false
    var mIsShowing: Boolean = false
    /**
     * While this is set, loadAd skips the loading layout and a failed show keeps the ad already on
     * screen. The relay clears it after either outcome.
     */
    protected var mIsReloading: Boolean = false
    /**
     * destroyAd sets this and nothing here clears it, so afterwards loadAd, reloadAd and showAd
     * return at once.
     */
    protected var mIsDestroyed: Boolean = false

    /** Set when the last load failed, so the widget loads again when it is shown again. */
    var loadFailId: Boolean = false

    /** The ad on screen and the widget config it was shown with. */
    var mLoadedAd: IKSdkBaseLoadedAd<*>? = null
    var mShowedDetail: IKSdkProdWidgetDetailDto? = null

    /**
     * Alias of mAdCallback, and isAdShowed below is likewise an alias of mIsAdShowed; both read
     * and write the same fields.
     */
    var callBack: WidgetAdListener?
        get() = mAdCallback
        set(value) {
            mAdCallback = value
        }

    var isAdShowed: Boolean
        get() = mIsAdShowed
        set(value) {
            mIsAdShowed = value
        }

    private var mLifecycle: Lifecycle? = null
    /**
     * Only onDestroy is overridden, so the view survives pause and stop and is torn down with its
     * lifecycle.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            destroyAd()
        }
    }

    /**
     * Every constructor builds the two containers, so they exist before any load or show call.
     */
    constructor(context: Context) : super(context) {
        setUpViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUpViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpViews(context)
    }

    /**
     * The loading container is added first and the ad container second. A FrameLayout draws later
     * children on top, so a placed ad covers any loading layout still inflated. Both containers
     * fill the width and wrap their height.
     */
    private fun setUpViews(context: Context) {
        val loading = FrameLayout(context)
        val ads = FrameLayout(context)
        addView(loading, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(ads, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mLoadingContainer = loading
        adViewLayout = ads
    }

    /** Ties the view to a lifecycle: the view is destroyed with it. */
    fun attachLifecycle(lifecycle: Lifecycle?) {
        // Detaching from the previous lifecycle first means only the newest one can destroy the
        // view; passing null just detaches.
        mLifecycle?.removeObserver(lifecycleObserver)
        mLifecycle = lifecycle
        lifecycle?.addObserver(lifecycleObserver)
    }

    /** Releases the ad and stops the view's work. */
    open fun destroyAd() {
        // The flag goes first. The listeners are cleared before the scopes are cancelled, so any
        // relay event still queued finds no listener to call.
        mIsDestroyed = true
        mLifecycle?.removeObserver(lifecycleObserver)
        mLifecycle = null
        releaseAd()
        mAdCallback = null
        adListener = null
        // Nothing here recreates the scopes or clears mIsDestroyed, so a destroyed view cannot
        // show another ad.
        uiScope.cancel()
        adConfigRepoScope.cancel()
    }

    /** Whether an ad is on screen in this view. */
    fun isAdShowing(): Boolean = mIsAdShowed

    /** Whether a load is running. */
    fun isAdLoading(): Boolean = mIsShowing

    /**
     * True while a recall replaces the shown ad. shouldKeepShowedState reports the same flag,
     * telling callers to keep the current ad on screen meanwhile.
     */
    fun isReloading(): Boolean = mIsReloading

    fun shouldKeepShowedState(): Boolean = mIsReloading

    /**
     * Returns the screen key last set by loadAd, showAd or updateScreenName.
     */
    fun getWidgetId(): String = mScreenName

    /** Shows the loading layout, if one is set, while the ad loads. */
    fun showLoadingView() {
        val container = mLoadingContainer ?: return
        // Clearing first stops repeated calls from stacking loading layouts; with mLoadingAdLayout
        // left at -1, the container is just emptied.
        container.removeAllViews()
        if (mLoadingAdLayout != -1) {
            // attachToRoot is true, so the inflated layout goes straight into the loading
            // container.
            LayoutInflater.from(context).inflate(mLoadingAdLayout, container, true)
        }
    }

    /** Removes the loading layout once the ad is in place. */
    fun clearLoadingView() {
        mLoadingContainer?.removeAllViews()
    }

    /** The ad is in place: the loading layout goes and the ad container is shown. */
    fun onAdReady() {
        clearLoadingView()
        adViewLayout?.visibility = View.VISIBLE
    }

    /** Keeps the shown ad and marks the widget as showing it. */
    fun setAdData(adData: IKSdkBaseLoadedAd<*>?) {
        mLoadedAd = adData
        // A null ad clears the showed flag, so setAdData(null) marks the widget empty without
        // touching its views. Either way the last failure mark is dropped.
        mIsAdShowed = adData != null
        loadFailId = false
    }

    /** The ad shown by a recall goes on screen in place of the loading layout. */
    fun showAutoLoadIcon() = onAdReady()

    /** A loaded ad is on screen: the loading layout goes and the ad is kept. */
    fun handleAdShowed(adData: IKSdkBaseLoadedAd<*>?) {
        clearLoadingView()
        setAdData(adData)
    }

    /** Empties the ad container before another ad is placed. */
    fun prepareShow() {
        // Removing the previous ad view keeps two ads from sitting in the container at once. The
        // four methods below are aliases of this one.
        adViewLayout?.removeAllViews()
        adViewLayout?.visibility = View.VISIBLE
    }

    fun prepareAdView() = prepareShow()

    fun prepareAdViewLayout() = prepareShow()

    fun prepareForAdView() = prepareShow()

    fun prepareToShow() = prepareShow()

    /** Drops the shown ad and puts the widget back to its empty state. */
    fun resetAdView() {
        // Unlike destroyAd, this keeps the scopes and listeners, so the widget can load again
        // afterwards.
        releaseAd()
        loadFailId = false
    }

    /** Drops the shown ad views. */
    open fun releaseAd() {
        // This also resets mIsShowing, so isAdLoading stops reporting a load in flight even though
        // that load's result may still arrive through the relay.
        adViewLayout?.removeAllViews()
        mLoadingContainer?.removeAllViews()
        mLoadedAd = null
        mIsAdShowed = false
        mIsShowing = false
    }

    /**
     * Loads and shows the widget ad of [screen]: the screen's widget config decides the format
     * (banner, inline banner or MREC, collapsible banner, native, native banner). [listener] hears
     * the result on the main thread.
     */
    fun loadAd(screen: String, listener: WidgetAdListener?) {
        // The screen and listener are stored before the destroyed check, so a destroyed view
        // returns without calling the listener at all.
        mScreenName = screen
        mAdCallback = listener
        if (mIsDestroyed) return
        // No ads for a premium user: the widget stays empty.
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // Tracking comes after the premium check, so premium users produce no pre_show event,
        // while hidden widgets are still tracked.
        AdTracker.trackAdAction("widget", "pre_show", screen)
        // A hidden widget loads nothing: an ad must not be counted as shown where no one sees it.
        if (visibility == View.GONE) {
            // Only GONE stops the load; an INVISIBLE widget passes this check.
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }
        // From here isAdLoading is true until the relay reports. During a reload the loading
        // layout is skipped, and the current ad stays as it is.
        mIsShowing = true
        if (!mIsReloading) showLoadingView()
        CoroutineLauncher.launch(uiScope) { loadAdCore(screen) }
    }

    /**
     * Loads a new ad for the screen shown (the widget's recall, [RecallCheckCoroutine]); the ad on
     * screen stays until the new one replaces it, and a failed recall keeps it.
     */
    fun reloadAd(listener: WidgetAdListener?) {
        // Unlike loadAd, this makes no premium or visibility check and sets up no loading state or
        // loading layout before the recall runs.
        mAdCallback = listener
        if (mIsDestroyed) return
        CoroutineLauncher.launch(uiScope) { RecallCheckCoroutine(this@IKWidgetAdViewCore).run() }
    }

    /** Shows a native ad loaded beforehand ([adObject]) in the app's template [adLayout]. */
    fun showAd(loadingLayout: Int, adLayout: IkmWidgetAdLayout?, screen: String, adObject: AdObject?, listener: WidgetAdListener?) {
        mLoadingAdLayout = loadingLayout
        // A null template keeps the one set before, so an earlier app or default template stays in
        // use.
        if (adLayout != null) mAdLayout = adLayout
        mScreenName = screen
        mAdCallback = listener
        if (mIsDestroyed) return
        // Fails when either the object or its loaded ad is null, before any state changes.
        if (adObject?.loadedAd == null) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        mIsShowing = true
        // Unlike loadAd, this shows the loading layout even during a reload.
        showLoadingView()
        CoroutineLauncher.launch(uiScope) { ShowWidgetAdCoroutine(this@IKWidgetAdViewCore, screen, adObject).show() }
    }

    /** Loads the screen's native ad into [layout]. */
    fun loadAdWithLayout(layout: IkmWidgetAdLayout, screen: String, listener: WidgetAdListener?) {
        // The template is stored before loadAd runs, so showNative uses it instead of building the
        // default.
        mAdLayout = layout
        loadAd(screen, listener)
    }

    /** The relay the controllers report to: it keeps the widget state and tells the app. */
    private inner class WidgetShowRelay {
        /**
         * Each event is relaunched in uiScope with Dispatchers.Main, so the view's flags and
         * children change on the main thread whichever thread the controller reports from.
         */
        fun onAdShowed(ad: IKSdkBaseLoadedAd<*>?) {
            CoroutineLauncher.launch(uiScope, Dispatchers.Main) {
                // State is settled before the app's listener runs, so a listener that calls
                // isAdShowing or isAdLoading sees the new values.
                onAdReady()
                mIsReloading = false
                mIsShowing = false
                setAdData(ad)
                mAdCallback?.onAdShowed()
            }
        }

        fun onAdShowFail(error: IKAdError) {
            CoroutineLauncher.launch(uiScope, Dispatchers.Main) {
                // A failed reload keeps the ad already on screen.
                if (!mIsReloading) {
                    mIsAdShowed = false
                    clearLoadingView()
                }
                mIsReloading = false
                mIsShowing = false
                // Marks the failure for the next show; setAdData or resetAdView clears it.
                loadFailId = true
                mAdCallback?.onAdShowFail(error)
            }
        }

        /**
         * A click reaches the app's listener first, then adListener.
         */
        fun onAdClick() {
            CoroutineLauncher.launch(uiScope, Dispatchers.Main) {
                mAdCallback?.onAdClick()
                adListener?.onAdClick()
            }
        }

        /** The relay as the show listener the ad controllers report to. */
        fun asShowListener(): AdShowListener = object : AdShowListener {
            // Each call of asShowListener makes a new adapter, but all of them forward to the same
            // relay and so to the same view.
            override fun onAdShowed(ad: IKSdkBaseLoadedAd<*>?) = this@WidgetShowRelay.onAdShowed(ad)

            override fun onAdShowFail(error: IKAdError) = this@WidgetShowRelay.onAdShowFail(error)

            override fun onAdClick() = this@WidgetShowRelay.onAdClick()
        }
    }

    /**
     * The screen's widget config decides what the widget shows: no config or a disabled one shows
     * nothing; a native config shows a native ad in the app's template (or the default one), a banner config a banner.
     */
    private suspend fun loadAdCore(screen: String) {
        // One relay is made per load. It keeps no state of its own and works only on the view's
        // fields.
        val relay = WidgetShowRelay()
        // The lookup runs on IO while this coroutine waits. With no repository instance the result
        // is null and the load fails as NO_SCREEN_ID_AD. If destroyAd cancels the IO scope
        // meanwhile, await throws a cancellation and no listener is called.
        val detail = adConfigRepoScope.async { AdConfigRepository.getInstance()?.getProdWidgetDetail(screen) }.await()
        if (detail == null) {
            relay.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // Only an explicit true enables the screen, so a config with enable null or false fails as
        // DISABLE_SHOW.
        if (detail.enable != true) {
            relay.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }
        // A null or unmatched adFormat falls to the else branch and fails as NO_DATA_TO_LOAD_AD.
        when (detail.adFormat) {
            // Native banner shares the native path, so it ends up with mAdFormat NATIVE and the
            // tracking name native.
            IKAdFormat.NATIVE.value, IKAdFormat.NATIVE_BANNER.value -> showNative(screen, detail, relay.asShowListener())
            IKAdFormat.BANNER.value -> showBanner(screen, detail, relay.asShowListener())
            IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> showInlineBanner(screen, detail, relay.asShowListener())
            IKAdFormat.BANNER_COLLAPSE.value -> showBannerCollapse(screen, detail, relay.asShowListener())
            // Native full goes straight to its controller and leaves mAdFormat and mTrackingFormat
            // as they were.
            IKAdFormat.NATIVE_FULL.value -> NativeAdController.showNativeFull(screen, this, mAdLayout ?: createNativeLayoutForWidget(), detail, relay.asShowListener())
            else -> relay.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        }
    }

    /** Shows a native ad of [screen] in the widget's native template through the native controller. */
    private fun showNative(screen: String, detail: IKSdkProdWidgetDetailDto?, listener: AdShowListener) {
        // The app's template takes precedence; otherwise the cached default is reused or built.
        val layout = mAdLayout ?: createNativeLayoutForWidget()
        if (layout == null) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            return
        }
        // Storing the chosen layout means later native shows reuse it, the default included once
        // it is built.
        mAdLayout = layout
        mAdFormat = IKAdFormat.NATIVE
        mTrackingFormat = "native"
        AdTracker.trackAdAction("native", "pre_show", screen)
        AdLoaderManager.showNative(screen, this, layout, detail, listener)
    }

    /** Shows a banner of [screen] in the widget through the banner controller (its adapters by priority, then the backup). */
    private fun showBanner(screen: String, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener) {
        mAdFormat = IKAdFormat.BANNER
        mTrackingFormat = "banner"
        AdTracker.trackAdAction("banner", "pre_show", screen)
        BannerController.showBanner(screen, this, detail, listener)
    }

    /** Shows an inline banner or MREC of [screen] in the widget through the inline controller (inline config's adapters, then its backup). */
    private fun showInlineBanner(screen: String, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener) {
        // MREC and inline banner share a controller and a tracking name; only mAdFormat tells them
        // apart.
        mAdFormat = if (detail.adFormat == IKAdFormat.MREC.value) IKAdFormat.MREC else IKAdFormat.BANNER_INLINE
        mTrackingFormat = "banner_inline"
        AdTracker.trackAdAction("banner_inline", "pre_show", screen)
        AdManager.showInlineBanner(screen, this, detail, listener)
    }

    /** Shows a collapsible banner of [screen] in the widget through the collapsible banner manager (Ad Manager and AdMob units, then its backup). */
    private fun showBannerCollapse(screen: String, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener) {
        mAdFormat = IKAdFormat.BANNER_COLLAPSE
        mTrackingFormat = "banner_collapse"
        AdTracker.trackAdAction("banner_collapse", "pre_show", screen)
        BannerCollapseManager.showBannerCollapse(screen, this, detail, listener)
    }

    /** Builds the default native layout for the widget from [nativeTemplate]. */
    fun createNativeLayoutForWidget(): IkmWidgetAdLayout? {
        // The default layout is built once and cached, and nativeTemplate is read only on that
        // first build, so changing it later leaves the cached layout unchanged.
        mDefaultAdLayout?.let { return it }
        val layout = IkmWidgetAdLayout(context)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val icon = ImageView(context)
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context)
        val body = TextView(context)
        val action = Button(context)
        texts.addView(title)
        texts.addView(body)
        row.addView(icon)
        // Zero width with weight 1 gives the text column all the width the icon and the button
        // leave.
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(action)
        column.addView(row)
        // Icon, title, body and call-to-action exist in both templates; only the media view
        // depends on the template.
        layout.titleView = title
        layout.bodyView = body
        layout.iconView = icon
        layout.callToActionView = action
        // The banner template is one row; the normal template adds the media below it.
        if (nativeTemplate == IKNativeTemplate.NORMAL_LAYOUT) {
            val media = IkmWidgetMediaView(context)
            column.addView(media)
            layout.mediaView = media
        }
        layout.addView(column)
        mDefaultAdLayout = layout
        return layout
    }

    /**
     * The message lambda is always evaluated, because the companion passes its result straight to
     * Log.d. The log tag is TAG and [tag] becomes a prefix, so logDebug("load") { "ok" } logs
     * "load: ok" under IKWidgetAdView.
     */
    fun logDebug(tag: String, message: () -> String) {
        Companion.logDebug(tag, message)
    }

    companion object {
        const val TAG = "IKWidgetAdView"

        fun logDebug(tag: String, message: () -> String) {
            Log.d(TAG, "$tag: ${message()}")
        }

        /**
         * These static helpers let Java callers set the view's state from outside it.
         */
        @JvmStatic
        fun updateScreenName(view: IKWidgetAdViewCore, screenName: String) {
            view.mScreenName = screenName
        }

        @JvmStatic
        fun setAdShowed(view: IKWidgetAdViewCore, showed: Boolean) {
            view.mIsAdShowed = showed
        }

        @JvmStatic
        fun setAdLoading(view: IKWidgetAdViewCore, loading: Boolean) {
            view.mIsShowing = loading
        }

        /**
         * This goes through setAdData, so mIsAdShowed and loadFailId follow; setAdShowed, by
         * contrast, sets only the flag.
         */
        @JvmStatic
        fun setLoadedAd(view: IKWidgetAdViewCore, adData: IKSdkBaseLoadedAd<*>?) {
            view.setAdData(adData)
        }

        /** Keeps the widget config the shown ad came with. */
        @JvmStatic
        fun handleShowedDetail(view: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto?) {
            view.mShowedDetail = detail
        }

        @JvmStatic
        fun updateAdFormat(view: IKWidgetAdViewCore, format: IKAdFormat) {
            view.mAdFormat = format
        }

        @JvmStatic
        fun updateTrackingFormat(view: IKWidgetAdViewCore, format: String) {
            view.mTrackingFormat = format
        }

        @JvmStatic
        fun createDefaultAdLayout(view: IKWidgetAdViewCore): IkmWidgetAdLayout? = view.createNativeLayoutForWidget()

        /**
         * Shows a native ad of [screen] in [view] for a widget config of native format (the
         * backup widget's path); the outcome goes to [listener].
         */
        @JvmStatic
        fun showNativeWidget(view: IKWidgetAdViewCore, screen: String, listener: WidgetAdListener, detail: IKSdkProdWidgetDetailDto?) {
            // Unlike the relay, success here leaves mIsShowing and mIsReloading as they are.
            // Failures and clicks are forwarded on the caller's thread, loadFailId is not set, and
            // the view's own listener is not told.
            view.showNative(screen, detail, object : AdShowListener {
                override fun onAdShowed(ad: IKSdkBaseLoadedAd<*>?) {
                    // Only the success path moves to the main thread, since it changes views.
                    CoroutineLauncher.launch(view.uiScope, Dispatchers.Main) {
                        view.onAdReady()
                        view.setAdData(ad)
                        listener.onAdShowed()
                    }
                }

                override fun onAdShowFail(error: IKAdError) = listener.onAdShowFail(error)

                override fun onAdClick() = listener.onAdClick()
            })
        }

        /** The scope the widget's timed work runs in. */
        @JvmStatic
        fun refreshScope(view: IKWidgetAdViewCore): CoroutineScope = view.uiScope

        /** The widget's timed refresh ([ad.widget.show.AdRefreshTask]): after [delayMillis] its ad is loaded again ([reloadAd]). */
        @JvmStatic
        suspend fun reloadAfter(view: IKWidgetAdViewCore, delayMillis: Long) {
            // delay is cancellable, so if the caller's scope is cancelled during the wait
            // (refreshScope's scope is, by destroyAd), the reload never runs. The listener is read
            // after the wait, so whichever one is current at that moment is used.
            delay(delayMillis)
            view.reloadAd(view.mAdCallback)
        }
    }
}
