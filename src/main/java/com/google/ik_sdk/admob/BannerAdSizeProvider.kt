/*
 * Works out the AdMob AdSize for an inline banner from the widget's size rule in ConfigRepository.
 * When a rule is missing, fails or is unknown, it falls back to the current-orientation inline
 * adaptive size. loadAdSize keeps the last result in cachedAdSize and resolves again only when
 * nothing is cached or a non-blank widget id is given. resolveAdSize picks a size rule, branches
 * on its adType and turns pixel widths into dp using the density from
 * AdLoader2.getScreenWidthAndDensity. A density of zero gives MEDIUM_RECTANGLE.
 */
package com.google.ik_sdk.admob

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.banner.AdLoader2
import com.google.ik_sdk.database.ConfigRepository
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerAdSizeProvider() : AdMobBannerLoader() {

   /**
    * Shared by all calls on this instance and overwritten by every fresh resolve. A
    * widget-specific size therefore also becomes the size later returned for calls with no widget
    * id.
    */
   private var cachedAdSize: AdSize? = null

   override fun getFormatName(): String {
      return "banner_inline"
   }

    override suspend fun loadAdSize(
        context: Context,
        viewSize: IKSdkViewSize?,
        widgetId: String?
    ): AdSize {
        // A null or blank id reuses the cache once it is set. A blank id with an empty cache still
        // resolves, looking up detail for that blank id.
        return if (cachedAdSize == null || widgetId?.isNotBlank() == true) {
          val size = resolveAdSize(widgetId, context, viewSize)
          cachedAdSize = size
          size
       } else {
          cachedAdSize ?: resolveAdSize(widgetId, context, viewSize)
       }
    }

    suspend fun BannerAdSizeProvider.resolveAdSize(
        widgetId: String?,
        context: Context,
        viewSize: IKSdkViewSize?
    ): AdSize {
        // A widget id selects its own detail; without one the first inline banner entry with a size is used
        val adSize = if (widgetId == null) {
            ConfigRepository.instance?.getProdWidgetDto()?.data?.find {
                it.adFormat == IKAdFormat.BANNER_INLINE.value && it.adSize != null
            }?.adSize
        } else {
            ConfigRepository.instance?.getProdWidgetDetail(widgetId)?.adSize
        }

        // No configured rule means a full-screen-width adaptive size.
        if (adSize == null) {
            return context.getAdaptiveAdSize()
        }
        // An unknown adType makes the when return null. Both that null and any thrown exception
        // end in the adaptive fallback.
        return try {
            when (adSize.adType) {
                "normal" -> context.getNormalAdSize()
                "adaptive" -> context.getAdaptiveAdSize()
                "view_size" -> {
                    // View sizes are taken as pixels: getSizeFromViewSize divides both by density.
                    // A missing view size gives zero and so the fallback.
                    val width = viewSize?.width ?: 0
                    val height = viewSize?.height ?: 0
                    if (width == 0 || height == 0) {
                        context.getAdaptiveAdSize()
                    } else {
                        runCatching {
                            context.getSizeFromViewSize(width, height)
                        }.getOrNull() ?: context.getAdaptiveAdSize()
                    }
                }
                "manual" -> {
                    // Manual width and height go to AdMob unscaled, so the config holds dp here,
                    // unlike view_size.
                    val width = adSize.width ?: 0
                    val height = adSize.height ?: 0
                    if (width == 0 || height == 0) {
                        context.getAdaptiveAdSize()
                    } else {
                       AdSize.getInlineAdaptiveBannerAdSize(width, height)
                    }
                }
                //manual_width
                "manual_width" -> {
                    val width = adSize.width ?: 0

                    if (width == 0) {
                        context.getAdaptiveAdSize()
                    } else {
                        runCatching {
                            val (screenWidth, density) = AdLoader2.getScreenWidthAndDensity(context)
                            if (density == 0.0f) {
                                AdSize.MEDIUM_RECTANGLE
                            } else {
                                // A configured width of 10 or less falls back to the screen width.
                                // The chosen width is divided by density, so it is read as pixels:
                                // for example, 720 at density 2.0 gives a 360 dp wide banner.
                                val finalSize = if (width > 10) width else screenWidth
                                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                    context,
                                    (finalSize / density).toInt()
                                )
                            }
                        }.getOrNull() ?: context.getAdaptiveAdSize()
                    }
                }
                //manual_height
                "manual_height" -> {
                    val height = adSize.height ?: 0

                    if (height == 0) {
                        context.getAdaptiveAdSize()
                    } else {
                        runCatching {
                            val (screenWidth, density) = AdLoader2.getScreenWidthAndDensity(context)
                            if (density == 0.0f) {
                                AdSize.MEDIUM_RECTANGLE
                            } else {
                                // Screen width is converted to dp while the configured height is
                                // passed as is. For example, 1080 px at density 3.0 with height
                                // 250 gives 360 x 250.
                                AdSize.getInlineAdaptiveBannerAdSize((screenWidth / density).toInt(), height)
                            }
                        }.getOrNull() ?: context.getAdaptiveAdSize()
                    }
                }

                //manual_height_with_ad_width
                "manual_height_with_ad_width" -> {
                    val height = adSize.height ?: 0
                    // Width comes from the host view and height from the config. Only the width is
                    // scaled by density.
                    val width = viewSize?.width ?: 0

                    if (height == 0 || width == 0) {
                        context.getAdaptiveAdSize()
                    } else {
                        runCatching {
                            val density = getDp(context)
                            if (density == 0.0f) {
                                AdSize.MEDIUM_RECTANGLE
                            } else {
                                AdSize.getInlineAdaptiveBannerAdSize((width / density).toInt(), height)
                            }
                        }.getOrNull() ?: context.getAdaptiveAdSize()
                    }
                }
                //view_width
                "view_width" -> {
                    val width = viewSize?.width ?: 0

                    // A missing view width is 0, which getAdaptiveAdSize treats as "use the screen
                    // width".
                    context.getAdaptiveAdSize(width)
                }
                else -> null
            }
        } catch (e: Exception) {
            context.getAdaptiveAdSize()
        } ?: context.getAdaptiveAdSize()
    }

    /**
     * Returns the display density factor, not a dp value. Callers divide pixel sizes by it.
     */
    private fun getDp(context: Context): Float {
        return AdLoader2.getScreenWidthAndDensity(context).second
    }

    private fun Context.getSizeFromViewSize(width: Int, height: Int): AdSize {
        val density = getDp(this)
        return if (density != 0.0f) {
            // For example, a 600 x 300 px view at density 2.0 becomes a 300 x 150 dp inline
            // adaptive size.
            AdSize.getInlineAdaptiveBannerAdSize((width / density).toInt(), (height / density).toInt())
        } else {
            AdSize.MEDIUM_RECTANGLE
        }
    }

    suspend fun Context.getAdaptiveAdSize(fullWidth: Int = 0): AdSize {
        // The size lookup runs on the Default dispatcher. Any exception inside gives
        // MEDIUM_RECTANGLE, so this fallback does not throw.
        return withContext(Dispatchers.Default) {
            try {
                val (screenWidth, density) = AdLoader2.getScreenWidthAndDensity(this@getAdaptiveAdSize)
                // fullWidth is in pixels and is used only when positive. For example, 1080 at
                // density 2.625 becomes 411 dp after truncation.
                val width = if (fullWidth > 0) fullWidth else screenWidth
                if (density == 0.0f) {
                    AdSize.MEDIUM_RECTANGLE
                } else {
                    AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                        this@getAdaptiveAdSize,
                        (width / density).toInt()
                    )
                }
            } catch (e: Exception) {
                AdSize.MEDIUM_RECTANGLE
            }
        }
    }

    suspend fun Context.getNormalAdSize(fullWidth: Int = 0): AdSize {
        return withContext(Dispatchers.Default) {
            try {
                val (screenWidth, density) = AdLoader2.getScreenWidthAndDensity(this@getNormalAdSize)
                val width = if (fullWidth > 0) fullWidth else screenWidth
                if (density == 0.0f) {
                    AdSize.MEDIUM_RECTANGLE
                } else {
                    // Used for the "normal" rule: this gives an anchored adaptive size rather than
                    // the inline one the other rules use.
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        this@getNormalAdSize,
                        (width / density).toInt()
                    )
                }
            } catch (e: Exception) {
                AdSize.MEDIUM_RECTANGLE
            }
        }
    }
}
