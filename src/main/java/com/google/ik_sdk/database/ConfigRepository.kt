/*
 * Loads each kind of ad configuration by handing a per-type task to
 * IkSdkCache.runOnDefaultDispatcher, then keeps the last useful result in a matching IkSdkCache
 * field. Most single-type getters read their cache pair and suspend until the task supplies a new
 * pair. They then either store that pair and return its value, or fall back to whatever the cache
 * already holds. The screen-detail getters build on those getters: each picks the entry whose
 * screenName matches and turns any thrown error into null. The companion hands out a shared
 * instance obtained from DaoProvider.
 */
package com.google.ik_sdk.database

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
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
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *@description: Reads the SDK ad configuration from the database and keeps
 * the latest loaded values in the shared caches.
 */
class ConfigRepository(
    @JvmField val commonFileDao: IKSdkDbDAO,
) {

    /**
     * Replaces the cached pair only when the loaded list has at least one entry, so an empty or
     * missing list leaves the earlier cache in place. The caller may therefore receive an older
     * list, or null if nothing was ever stored.
     */
    suspend fun getAdList(): List<IKSdkDataOpLocalDto>? {
        val cacheState = IkSdkCache.emptyCache
        // suspendCoroutineUninterceptedOrReturn passes the continuation to runOnDefaultDispatcher.
        // If that call returns the suspend marker, the caller waits until the task resumes the
        // continuation with a pair; otherwise the returned pair is used at once.
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, LoadOpenDefaultState(this, null), it) }
        // The pair's second element carries the loaded value. Because of erasure, this cast checks
        // only that the value is a List, not the element type.
        val adList = result?.second as List<IKSdkDataOpLocalDto>?
        if (!adList.isNullOrEmpty()) {
            // The let runs whenever adList is non-empty, because a non-empty adList implies result
            // is non-null.
            result?.let { IkSdkCache.emptyCache = it }
            return IkSdkCache.emptyCache.second as List<IKSdkDataOpLocalDto>?
        }
        // Both branches read the cache after any update. For example, a load yielding an empty
        // list while the cache holds two entries still returns those two entries.
        return IkSdkCache.emptyCache.second as List<IKSdkDataOpLocalDto>?
    }

    /**
     * A null value from the task leaves sdkNativeCache untouched and returns its stored value. A
     * non-null value replaces the whole pair and is returned directly.
     */
    suspend fun getProdInterDto(): IKSdkProdInterDto? {
        // The cache pair is read before the load and passed to the task together with the
        // continuation.
        val cacheState = IkSdkCache.sdkNativeCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, GetConfigInterAction(this, null), it) }
        // A value of another type in the pair makes this cast throw ClassCastException, which
        // escapes to the caller.
        val adList = result?.second as IKSdkProdInterDto?
        if (adList == null) {
            return IkSdkCache.sdkNativeCache.second as IKSdkProdInterDto?
        }
        // result is non-null here because adList, read from it, was non-null, so the new pair is
        // always stored.
        result?.let { IkSdkCache.sdkNativeCache = it }
        return adList
    }

    /**
     * Returns the first open-config entry whose screenName equals the argument exactly. A missing
     * config, a missing list and no match all give null.
     */
    suspend fun getProdOpenDetail(screenName: String): IKSdkProdOpenDetailDto? {
        try {
            getProdOpenDto()?.data?.find { it.screenName == screenName }?.let {
                return it
            }
        } catch (_: Throwable) {
            // Any Throwable from loading or searching, including a failed cast inside
            // getProdOpenDto, becomes null instead of propagating.
            return null
        }
        return null
    }

    /**
     * Uses prodOpenCache with the same fallback rule: keep the old pair on a null load, replace it
     * on a non-null one.
     */
    suspend fun getProdOpenDto(): IKSdkProdOpenDto? {
        val cacheState = IkSdkCache.prodOpenCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, ConfigOpenQuery(this, null), it) }
        val adList = result?.second as IKSdkProdOpenDto?
        if (adList == null) {
            return IkSdkCache.prodOpenCache.second as IKSdkProdOpenDto?
        }
        result?.let { IkSdkCache.prodOpenCache = it }
        return adList
    }

    /**
     * Backed by firstConfigCache. A null reward config from the task returns the previously stored
     * reward config, if there is one.
     */
    suspend fun getProdRewardDto(): IKSdkProdRewardDto? {
        val cacheState = IkSdkCache.firstConfigCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, ConfigRewardQuery(this, null), it) }
        val adList = result?.second as IKSdkProdRewardDto?
        if (adList == null) {
            return IkSdkCache.firstConfigCache.second as IKSdkProdRewardDto?
        }
        result?.let { IkSdkCache.firstConfigCache = it }
        return adList
    }

    /**
     * Backed by nclConfigCache, using the same fallback rule as the other single-type getters.
     */
    suspend fun getCustomNclDto(): IKSdkCustomNCLDto? {
        val cacheState = IkSdkCache.nclConfigCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, GetConfigNclAction(this, null), it) }
        val adList = result?.second as IKSdkCustomNCLDto?
        if (adList == null) {
            return IkSdkCache.nclConfigCache.second as IKSdkCustomNCLDto?
        }
        result?.let { IkSdkCache.nclConfigCache = it }
        return adList
    }

    /**
     * Looks up the NCL entry for one screen. When several entries share the screenName, find
     * returns the first in list order.
     */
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

    /**
     * Looks up the reward entry for one screen through getProdRewardDto, so it sees cached data
     * whenever the fresh load returns null.
     */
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

    /**
     * Matches on screenName only. Use getProdWidgetDetailByFormat when one screen has entries for
     * several formats.
     */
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
     * Runs the replace task on Dispatchers.IO and suspends until it finishes. The cast lets the
     * task object serve as withContext's block.
     */
    suspend fun saveProdInterDto(data: IKSdkProdInterDto) {
        withContext(Dispatchers.IO, ProdInterReplaceTask(data, this@ConfigRepository, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Reads through getProdInterDto, so a failed or empty load still searches the last stored
     * inter config.
     */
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
     * Both screenName and the format's value must match. With several matches, the first in list
     * order wins.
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
     * Backed by firstAdCache. A non-null widget config replaces the stored pair before it is
     * returned.
     */
    suspend fun getProdWidgetDto(): IKSdkProdWidgetDto? {
        val cacheState = IkSdkCache.firstAdCache

        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, ConfigWidgetFetcher(this, null), it) }
        val adList = result?.second as IKSdkProdWidgetDto?
        if (adList == null) {
            return IkSdkCache.firstAdCache.second as IKSdkProdWidgetDto?
        }
        result?.let { IkSdkCache.firstAdCache = it }
        return adList
    }

    /**
     * Backed by rewardConfigCache, using the same rule: a null load keeps and returns the earlier
     * banner config.
     */
    suspend fun getBannerDto(): IKSdkBannerDto? {
        val cacheState = IkSdkCache.rewardConfigCache

        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, SdkBannerFetcher(this, null), it) }
        val adList = result?.second as IKSdkBannerDto?
        if (adList == null) {
            return IkSdkCache.rewardConfigCache.second as IKSdkBannerDto?
        }
        result?.let { IkSdkCache.rewardConfigCache = it }
        return adList
    }

    /**
     * Backed by prodNativeCache, using the same store-on-non-null, fall-back-on-null rule.
     */
    suspend fun getBannerCollapseDto(): IKSdkBannerCollapseDto? {
        val cacheState = IkSdkCache.prodNativeCache

        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, GetBannerCollapseFunction(this, null), it) }
        val adList = result?.second as IKSdkBannerCollapseDto?
        if (adList == null) {
            return IkSdkCache.prodNativeCache.second as IKSdkBannerCollapseDto?
        }
        result?.let { IkSdkCache.prodNativeCache = it }
        return adList
    }

    /**
     * Backed by sdkOpenCache. With no stored pair and a null load, the result is whatever second
     * value that cache held before.
     */
    suspend fun getBannerInlineDto(): IKSdkBannerInlineDto? {
        val cacheState = IkSdkCache.sdkOpenCache

        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, GetBannerInlineFunction(this, null), it) }
        val adList = result?.second as IKSdkBannerInlineDto?
        if (adList == null) {
            return IkSdkCache.sdkOpenCache.second as IKSdkBannerInlineDto?
        }
        result?.let { IkSdkCache.sdkOpenCache = it }
        return adList
    }

    /**
     * Backed by widgetConfigCache, using the same load-then-fallback rule.
     */
    suspend fun getFirstAdDto(): IKSdkFirstAdDto? {
        val cacheState = IkSdkCache.widgetConfigCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, LoadFirstAdState(this, null), it) }
        val adList = result?.second as IKSdkFirstAdDto?
        if (adList == null) {
            return IkSdkCache.widgetConfigCache.second as IKSdkFirstAdDto?
        }
        result?.let { IkSdkCache.widgetConfigCache = it }
        return adList
    }

    /**
     * Backed by interConfigCache. Only a non-null inter config overwrites it.
     */
    suspend fun getInterDto(): IKSdkInterDto? {
        val cacheState = IkSdkCache.interConfigCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, LoadSdkInterState(this, null), it) }
        val adList = result?.second as IKSdkInterDto?
        if (adList == null) {
            return IkSdkCache.interConfigCache.second as IKSdkInterDto?
        }
        result?.let { IkSdkCache.interConfigCache = it }
        return adList
    }

    /**
     * Backed by openConfigCache, using the same rule as the other single-type getters.
     */
    suspend fun getNativeDto(): IKSdkNativeDto? {
        val cacheState = IkSdkCache.openConfigCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, GetSdkNativeAction(this, null), it) }
        val adList = result?.second as IKSdkNativeDto?
        if (adList == null) {
            return IkSdkCache.openConfigCache.second as IKSdkNativeDto?
        }
        result?.let { IkSdkCache.openConfigCache = it }
        return adList
    }

    /**
     * Backed by nativeFullScreenCache. A null load returns the last stored full-screen config.
     */
    suspend fun getNativeFullScreenDto(): IKSdkNativeFullScreenDto? {
        val cacheState = IkSdkCache.nativeFullScreenCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, GetSdkNativeFullScreenAction(this, null), it) }
        val adList = result?.second as IKSdkNativeFullScreenDto?
        if (adList == null) {
            return IkSdkCache.nativeFullScreenCache.second as IKSdkNativeFullScreenDto?
        }
        result?.let { IkSdkCache.nativeFullScreenCache = it }
        return adList
    }

    /**
     * Backed by openCache. The new pair is stored only when its second element is a non-null open
     * config.
     */
    suspend fun getOpenDto(): IKSdkOpenDto? {
        val cacheState = IkSdkCache.openCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, GetSdkOpenAction(this, null), it) }

        val adList = result?.second as IKSdkOpenDto?
        if (adList == null) {
            return IkSdkCache.openCache.second as IKSdkOpenDto?
        }
        result?.let { IkSdkCache.openCache = it }
        return adList
    }

    /**
     * Backed by rewardCache, using the same load-then-fallback rule.
     */
    suspend fun getRewardDto(): IKSdkRewardDto? {
        val cacheState = IkSdkCache.rewardCache
        val result = suspendCoroutineUninterceptedOrReturn<Pair<*, *>?> { IkSdkCache.runOnDefaultDispatcher(cacheState, SdkRewardQuery(this, null), it) }
        val adList = result?.second as IKSdkRewardDto?
        if (adList == null) {
            return IkSdkCache.rewardCache.second as IKSdkRewardDto?
        }
        result?.let { IkSdkCache.rewardCache = it }
        return adList
    }

    companion object {
        /**
         * A volatile, Java-visible field that getInstance does not read; getInstance asks provider
         * instead.
         */
        @JvmField
        @Volatile
        var instance: ConfigRepository? = null

        /**
         * Created once with the companion object; every getInstance call delegates to its
         * getRepository.
         */
        private val provider = DaoProvider()

        /** The shared repository, built by DaoProvider on first use; null without a context or database. */
        @JvmStatic
        fun getInstance(): ConfigRepository? = provider.getRepository()

        /**
         * Alias for getInstance that returns the same value.
         */
        @JvmStatic
        fun getAdsFromLocal(): ConfigRepository? = getInstance()
    }
}
