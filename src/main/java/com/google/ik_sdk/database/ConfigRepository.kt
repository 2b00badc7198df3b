package com.google.ik_sdk.database

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *@description: Reads the SDK ad configuration from the database and keeps
 * the latest loaded values in the shared caches.
 */
class ConfigRepository(
    val commonFileDao: IKSdkDbDAO,
) {

    /**
     * Returns the ad list from the shared cache after an attempted refresh; the result may be null
     * or empty when nothing was ever loaded.
     */
    suspend fun getAdList(): List<Ad>? {
        val cacheState = IkSdkCache.emptyCache
        // The loader receives the current cache state and runs through the cache helper on the
        // default dispatcher; a null result means no refresh happened.
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, LoadOpenDefaultState(this)
        )
        val adList = result?.value
        if (!adList.isNullOrEmpty()) {
            // Only a non-empty list replaces the shared cache entry; a null or empty result leaves
            // the previously cached list in place.
            result?.let { IkSdkCache.emptyCache = it }
            // Both branches return the shared cache value, so callers always see the cache
            // contents rather than the raw result.
            return IkSdkCache.emptyCache.value
        }
        return IkSdkCache.emptyCache.value
    }

    suspend fun getProdInterDto(): IKSdkProdInterDto? {
        val cacheState = IkSdkCache.prodInterCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, GetProdInterAction(this)
        )
        val adList = result?.value
        // A null value in the refreshed result falls back to the last cached value instead of
        // overwriting the cache with null.
        if (adList == null) {
            return IkSdkCache.prodInterCache.value
        }
        // The cache entry is replaced only when the refreshed result carries a non-null value.
        result?.let { IkSdkCache.prodInterCache = it }
        return adList
    }

    /**
     * Returns the open config entry whose screenName matches exactly, or null when no entry
     * matches, the config is absent, or any error is thrown during lookup.
     */
    suspend fun getProdOpenDetail(screenName: String): IKSdkProdOpenDetailDto? {
        try {
            // When several entries share a screenName, find returns the first one in list order.
            getProdOpenDto()?.data?.find { it.screenName == screenName }?.let {
                return it
            }
        } catch (_: Throwable) {
            return null
        }
        return null
    }

    suspend fun getProdOpenDto(): IKSdkProdOpenDto? {
        val cacheState = IkSdkCache.prodOpenCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, ConfigOpenQuery(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.prodOpenCache.value
        }
        result?.let { IkSdkCache.prodOpenCache = it }
        return adList
    }

    suspend fun getProdRewardDto(): IKSdkProdRewardDto? {
        // This reward config is stored in firstConfigCache; reads and writes here must use the
        // same cache field as any other code that shares it.
        val cacheState = IkSdkCache.firstConfigCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, SdkRewardQuery(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.firstConfigCache.value
        }
        result?.let { IkSdkCache.firstConfigCache = it }
        return adList
    }

    suspend fun getCustomNclDto(): IKSdkCustomNCLDto? {
        val cacheState = IkSdkCache.nclConfigCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, GetConfigNclAction(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.nclConfigCache.value
        }
        result?.let { IkSdkCache.nclConfigCache = it }
        return adList
    }

    suspend fun getCustomNclDetail(screenName: String): IKSdkCustomNCLDetailDto? {
        try {
            getCustomNclDto()?.data?.find { it.screenName == screenName }?.let {
                return it
            }
        } catch (_: Throwable) {
            return null
        }
        return null
    }

    suspend fun getProdRewardDetail(screenName: String): IKSdkProdRewardDetailDto? {
        try {
            getProdRewardDto()?.data?.find { it.screenName == screenName }?.let {
                return it
            }
        } catch (_: Throwable) {
            return null
        }
        return null
    }

    suspend fun getProdWidgetDetail(screenName: String): IKSdkProdWidgetDetailDto? {
        try {
            getProdWidgetDto()?.data?.find { it.screenName == screenName }?.let {
                return it
            }
        } catch (_: Throwable) {
            return null
        }
        return null
    }

    /**
     * Persists the given inter config on the IO dispatcher and suspends until that work finishes.
     */
    suspend fun saveProdInterDto(data: IKSdkProdInterDto) {
        // The task is handed in as the coroutine body, so the save completes before this function
        // returns.
        withContext(Dispatchers.IO, ProdInterReplaceTask(data, this@ConfigRepository))
    }

    suspend fun getProdInterDetail(screenName: String): IKSdkProdInterDetailDto? {
        try {
            getProdInterDto()?.data?.find { it.screenName == screenName }?.let {
                return it
            }
        } catch (_: Throwable) {
            return null
        }
        return null
    }

    /**
     * Both screenName and format must match; the format is compared by its value field.
     */
    suspend fun getProdWidgetDetailByFormat(
        adFormat: IKAdFormat, screenName: String
    ): IKSdkProdWidgetDetailDto? {
        try {
            getProdWidgetDto()?.data?.find { it.screenName == screenName && it.adFormat == adFormat.value }
                ?.let {
                    return it
                }
        } catch (_: Throwable) {
            return null
        }
        return null
    }

    /**
     * The widget config is held in firstAdCache, so that field must not be reused for other data.
     */
    suspend fun getProdWidgetDto(): IKSdkProdWidgetDto? {
        val cacheState = IkSdkCache.firstAdCache

        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, ConfigWidgetFetcher(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.firstAdCache.value
        }
        result?.let { IkSdkCache.firstAdCache = it }
        return adList
    }

    suspend fun getBannerDto(): IKSdkBannerDto? {
        // Banner config is stored in rewardConfigCache.
        val cacheState = IkSdkCache.rewardConfigCache

        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, SdkBannerFetcher(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.rewardConfigCache.value
        }
        result?.let { IkSdkCache.rewardConfigCache = it }
        return adList
    }

    suspend fun getBannerCollapseDto(): IKSdkBannerCollapseDto? {
        // Banner collapse config is stored in prodNativeCache.
        val cacheState = IkSdkCache.prodNativeCache

        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, GetBannerCollapseFunction(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.prodNativeCache.value
        }
        result?.let { IkSdkCache.prodNativeCache = it }
        return adList
    }

    suspend fun getBannerInlineDto(): IKSdkBannerInlineDto? {
        // Banner inline config is stored in sdkOpenCache.
        val cacheState = IkSdkCache.sdkOpenCache

        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, GetBannerInlineFunction(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.sdkOpenCache.value
        }
        result?.let { IkSdkCache.sdkOpenCache = it }
        return adList
    }

    suspend fun getFirstAdDto(): IKSdkFirstAdDto? {
        // First-ad config is stored in widgetConfigCache.
        val cacheState = IkSdkCache.widgetConfigCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, LoadFirstAdState(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.widgetConfigCache.value
        }
        result?.let { IkSdkCache.widgetConfigCache = it }
        return adList
    }

    suspend fun getInterDto(): IKSdkInterDto? {
        val cacheState = IkSdkCache.interConfigCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, LoadSdkInterState(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.interConfigCache.value
        }
        result?.let { IkSdkCache.interConfigCache = it }
        return adList
    }

    suspend fun getNativeDto(): IKSdkNativeDto? {
        // Native config is stored in openConfigCache.
        val cacheState = IkSdkCache.openConfigCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, GetSdkNativeAction(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.openConfigCache.value
        }
        result?.let { IkSdkCache.openConfigCache = it }
        return adList
    }

    suspend fun getNativeFullScreenDto(): IKSdkNativeFullScreenDto? {
        // Fields in the companion object are shared by every instance of this class.
        val cacheState = IkSdkCache.nativeFullScreenCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, GetSdkNativeFullScreenAction(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.nativeFullScreenCache.value
        }
        result?.let { IkSdkCache.nativeFullScreenCache = it }
        return adList
    }

    suspend fun getOpenDto(): IKSdkOpenDto? {
        val cacheState = IkSdkCache.openCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, GetSdkOpenAction(this)
        )

        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.openCache.value
        }
        result?.let { IkSdkCache.openCache = it }
        return adList
    }

    suspend fun getRewardDto(): IKSdkRewardDto? {
        val cacheState = IkSdkCache.rewardCache
        val result = IkSdkCache.runOnDefaultDispatcher(
            cacheState, GetSdkRewardAction(this)
        )
        val adList = result?.value
        if (adList == null) {
            return IkSdkCache.rewardCache.value
        }
        result?.let { IkSdkCache.rewardCache = it }
        return adList
    }

    companion object {
        /**
         * Volatile makes a write to instance visible to other threads without extra locking.
         */
        @Volatile
        private var instance: ConfigRepository? = null
    }
}
