/*
 * Picks the AdSize for an inline banner by reading a size rule from the production widget config
 * and mapping that rule's ad type to a Google Mobile Ads size. resolveSize puts a single cached
 * result in front of the work. resolveInlineSize does the config lookup and turns view or config
 * dimensions into dp using the screen density from AdLoader2. The fallback paths end in
 * adaptiveBannerSize at full screen width, which itself returns the fixed AdSize.BANNER on zero
 * density or an Exception. The two ForView methods let callers choose the cached or the uncached
 * path.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.banner.AdLoader2
import com.google.ik_sdk.database.ConfigRepository
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerSizeResolver : AdManagerProvider() {

    override fun getAdFormat(): String = "banner_inline"

    /**
     * Last size computed by resolveSize, exposed as a plain Java field so Java callers can read or
     * overwrite it directly.
     */
    @JvmField
    var cachedSize: AdSize? = null

    override suspend fun resolveSize(
        context: Context,
        size: IKSdkViewSize?,
        widgetId: String?
    ): AdSize? {
        // The cache is served only when no widget id is given (null or blank); a widget-specific
        // request always recomputes.
        cachedSize?.takeIf { widgetId.isNullOrBlank() }?.let { return it }
        val computed = resolveInlineSize(context, size, widgetId)
        // Every computed result, widget-specific ones included, replaces the cache, so a later
        // request without a widget id gets whatever was resolved last.
        cachedSize = computed
        return computed
    }

    private suspend fun resolveInlineSize(
        context: Context,
        size: IKSdkViewSize?,
        widgetId: String?
    ): AdSize? {
        // A null widget id takes the first BANNER_INLINE entry in the production widget list that
        // carries a size; a non-null id, even a blank one, looks up that widget's own detail.
        val sizeConfig: IKAdSizeDto? = if (widgetId == null) {
            ConfigRepository.getInstance()
                ?.getProdWidgetDto()
                ?.data
                ?.firstOrNull { it.adFormat == IKAdFormat.BANNER_INLINE.value && it.adSize != null }
                ?.adSize
        } else {
            ConfigRepository.getInstance()?.getProdWidgetDetail(widgetId)?.adSize
        }
        // When no size rule is found, including when there is no repository instance, the result
        // is the adaptive size at full screen width.
        if (sizeConfig == null) return adaptiveBannerSize(context, 0)

        // Errors while resolving a known ad type fall back to the adaptive size;
        // unknown or missing ad types fall back outside of that error handling.
        return try {
            when (sizeConfig.adType) {
                "manual_height_with_ad_width" -> {
                    // The height comes from config and is used as dp, while the width comes from
                    // the view in px; if either is missing or zero, the adaptive size is used
                    // instead.
                    val h = sizeConfig.height ?: 0
                    val w = size?.width ?: 0
                    if (h == 0 || w == 0) {
                        adaptiveBannerSize(context, 0)
                    } else {
                        try {
                            val (_, density) = AdLoader2.getScreenWidthAndDensity(context)
                            if (density == 0f) AdSize.BANNER
                            else {
                                // Pixels divided by density give dp, truncated toward zero: a 1080
                                // px view at density 2.625 gives 411 dp.
                                val widthDp = (w / density).toInt()
                                AdSize.getInlineAdaptiveBannerAdSize(widthDp, h)
                            }
                        } catch (e: Throwable) {
                            adaptiveBannerSize(context, 0)
                        }
                    }
                }

                "view_size" -> {
                    val w = size?.width ?: 0
                    val h = size?.height ?: 0
                    if (w == 0 || h == 0) adaptiveBannerSize(context, 0)
                    else {
                        try {
                            val (_, density) = AdLoader2.getScreenWidthAndDensity(context)
                            if (density == 0f) AdSize.BANNER
                            else {
                                val widthDp = (w / density).toInt()
                                // Both view dimensions are converted, so 1080 x 525 px at density
                                // 2.625 becomes 411 x 200 dp.
                                val heightDp = (h / density).toInt()
                                AdSize.getInlineAdaptiveBannerAdSize(widthDp, heightDp)
                            }
                        } catch (e: Throwable) {
                            adaptiveBannerSize(context, 0)
                        }
                    }
                }

                "view_width" -> {
                    val w = size?.width ?: 0
                    // The view width stays in px here because adaptiveBannerSize converts it to
                    // dp; a zero width makes it use the screen width instead.
                    if (w == 0) adaptiveBannerSize(context, 0) else adaptiveBannerSize(context, w)
                }

                "adaptive" -> adaptiveBannerSize(context, 0)

                "manual" -> {
                    // The configured width and height go to the API as they stand, with no density
                    // conversion.
                    val w = sizeConfig.width ?: 0
                    val h = sizeConfig.height ?: 0
                    if (w == 0 || h == 0) adaptiveBannerSize(context, 0)
                    else AdSize.getInlineAdaptiveBannerAdSize(w, h)
                }

                "normal" -> normalBannerSize(context, 0)

                "manual_width" -> {
                    val w = sizeConfig.width ?: 0
                    if (w == 0) adaptiveBannerSize(context, 0)
                    else try {
                        val (widthPx, density) = AdLoader2.getScreenWidthAndDensity(context)
                        if (density == 0f) AdSize.BANNER
                        else {
                            // A configured width of 10 or less stands for the full screen width; a
                            // larger value is treated as px and converted, so 720 at density 2.0
                            // gives 360 dp.
                            val px = if (w <= 10) widthPx else w
                            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, (px / density).toInt())
                        }
                    } catch (e: Throwable) {
                        adaptiveBannerSize(context, 0)
                    }
                }
                "manual_height" -> {
                    val h = sizeConfig.height ?: 0
                    if (h == 0) adaptiveBannerSize(context, 0)
                    else try {
                        val (widthPx, density) = AdLoader2.getScreenWidthAndDensity(context)
                        if (density == 0f) AdSize.BANNER
                        else {
                            // The width always comes from the screen and is converted to dp, while
                            // the configured height is used directly as dp.
                            val widthDp = (widthPx / density).toInt()
                            AdSize.getInlineAdaptiveBannerAdSize(widthDp, h)
                        }
                    } catch (e: Throwable) {
                        adaptiveBannerSize(context, 0)
                    }
                }

                else -> null
            }
        } catch (e: Exception) {
            adaptiveBannerSize(context, 0)
        } ?: adaptiveBannerSize(context, 0)
    }

    /**
     * Runs on the Default dispatcher and uses width when it is positive, otherwise the screen
     * width in px, converting it to dp. It returns AdSize.BANNER when density is zero or an
     * Exception is thrown.
     */
    private suspend fun adaptiveBannerSize(context: Context, width: Int): AdSize {
        return withContext(Dispatchers.Default) {
            try {
                val (widthPx, density) = AdLoader2.getScreenWidthAndDensity(context)
                val adWidth = if (width > 0) width else widthPx
                if (density == 0f) AdSize.BANNER
                else AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, (adWidth / density).toInt())
            } catch (e: Exception) {
                AdSize.BANNER
            }
        }
    }

    /**
     * Handles width and density the same way as adaptiveBannerSize but asks for an anchored
     * adaptive size; only the "normal" ad type reaches it.
     */
    private suspend fun normalBannerSize(context: Context, width: Int): AdSize {
        return withContext(Dispatchers.Default) {
            try {
                val (widthPx, density) = AdLoader2.getScreenWidthAndDensity(context)
                val adWidth = if (width > 0) width else widthPx
                if (density == 0f) AdSize.BANNER
                else AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (adWidth / density).toInt())
            } catch (e: Exception) {
                AdSize.BANNER
            }
        }
    }

    // The names this resolver's saved frames (BannerContinuation, BannerSizeContinuation,
    // ContextSizeContinuation, AdaptiveSizeContinuation) re-enter.

    /** An inline adaptive size at [width] px (the screen's at 10 or less): at least 300 dp wide, 250 dp high. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getInlineBannerSize(context: Context, width: Int): AdSize =
        withContext(Dispatchers.Default, InlineBannerSizeCoroutine(this, context, width, null) as suspend CoroutineScope.() -> AdSize)

    /** The current orientation's inline adaptive size at [width] px (the screen's at 10 or less). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAdaptiveBannerSize(context: Context, width: Int): AdSize =
        withContext(Dispatchers.Default, AdaptiveBannerSizeCoroutine(this, context, width, null) as suspend CoroutineScope.() -> AdSize)

    /**
     * Goes through resolveSize, so it both reads and updates cachedSize.
     */
    suspend fun getBannerSizeForView(context: Context, size: IKSdkViewSize?, widgetId: String?): AdSize? =
        resolveSize(context, size, widgetId)

    /**
     * Calls the resolver directly, so it neither reads nor writes cachedSize.
     */
    suspend fun getInlineBannerSizeForView(context: Context, size: IKSdkViewSize?, widgetId: String?): AdSize? =
        resolveInlineSize(context, size, widgetId)
}
