package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base of the ad widget views. It holds a loading container and an ad container stacked in one
 * frame, the view's coroutine scope (cancelled on destroy) and the load/show state the ad
 * controllers read and write.
 */
open class IKWidgetAdViewCore : FrameLayout {

    /** Scope of the view's ad work, on the main thread; cancelled by [A]. */
    var uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        private set

    /** Holds the loading layout while an ad loads. */
    var mLoadingContainer: FrameLayout? = null

    /** Holds the shown ad view. */
    var adViewLayout: FrameLayout? = null

    /** Layout resource shown while loading; -1 for none. */
    var mLoadingAdLayout: Int = -1

    /** The app's native template, and the one built by default when the app gives none. */
    var mAdLayout: IkmWidgetAdLayout? = null
    var mDefaultAdLayout: IkmWidgetAdLayout? = null

    var mScreenName: String = ""
    var mIsAdShowed: Boolean = false
    var mIsShowing: Boolean = false
    protected var mIsReloading: Boolean = false
    protected var mIsDestroyed: Boolean = false

    private var mLifecycle: Lifecycle? = null
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            A()
        }
    }

    constructor(context: Context) : super(context) {
        setUpViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUpViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpViews(context)
    }

    private fun setUpViews(context: Context) {
        val loading = FrameLayout(context)
        val ads = FrameLayout(context)
        addView(loading, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(ads, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mLoadingContainer = loading
        adViewLayout = ads
    }

    /** Ties the view to a lifecycle: the view is destroyed with it. */
    fun I(lifecycle: Lifecycle?) {
        mLifecycle?.removeObserver(lifecycleObserver)
        mLifecycle = lifecycle
        lifecycle?.addObserver(lifecycleObserver)
    }

    fun attachLifecycle(lifecycle: Lifecycle?) = I(lifecycle)

    /** Releases the ad and stops the view's work. */
    open fun A() {
        mIsDestroyed = true
        mLifecycle?.removeObserver(lifecycleObserver)
        mLifecycle = null
        releaseAd()
        uiScope.cancel()
    }

    /** Whether an ad is on screen in this view. */
    fun E(): Boolean = mIsAdShowed

    fun isAdShowing(): Boolean = mIsAdShowed

    fun isReloading(): Boolean = mIsReloading

    fun shouldKeepShowedState(): Boolean = mIsReloading

    /** Removes the loading layout once the ad is in place. */
    fun clearLoadingView() {
        mLoadingContainer?.removeAllViews()
    }

    /** Empties the ad container before another ad is placed. */
    fun prepareShow() {
        adViewLayout?.removeAllViews()
    }

    /** Drops the shown ad views. */
    open fun releaseAd() {
        adViewLayout?.removeAllViews()
        mLoadingContainer?.removeAllViews()
        mIsAdShowed = false
        mIsShowing = false
    }

    fun logDebug(tag: String, message: () -> String) {
        Companion.logDebug(tag, message)
    }

    companion object {
        const val TAG = "IKWidgetAdView"

        fun logDebug(tag: String, message: () -> String) {
            Log.d(TAG, "$tag: ${message()}")
        }
    }
}
