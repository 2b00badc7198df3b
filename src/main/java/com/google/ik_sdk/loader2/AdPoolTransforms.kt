/*
 * Function objects that the pool helpers run over one loader's pool, together with the filter for
 * a sequential waterfall's units and a relay that passes one outcome on. The transforms receive
 * the pool's own MutableList, handed over under the pool's lock by runAdListAction or
 * fetchWithTransform. The pickers and the removal pass change or read that list in place. The
 * priority, capped and uncapped passes return new lists and leave the pool's order alone. They all
 * depend on the pool being kept in ListAdComparator order, so the first match is also the best
 * one.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener2

/** The pick of LoadedAdPicker in the primary pool: its first (best) ad with an ad object. */
object AdPoolPrunePredicate : (MutableList<IKSdkBaseLoadedAd<*>>) -> IKSdkBaseLoadedAd<*>? {
    /**
     * firstOrNull returns the highest-ranked entry that holds an ad object. Entries without one
     * are skipped but stay in the pool. An empty pool, or one with only empty entries, gives null.
     */
    override fun invoke(list: MutableList<IKSdkBaseLoadedAd<*>>): IKSdkBaseLoadedAd<*>? = list.firstOrNull { it.loadedAd != null }
}

/** The pass of LoadedAdPicker over the primary pool when it had no ad: drops entries without an ad object. */
object AdPoolFilterPredicate : (MutableList<IKSdkBaseLoadedAd<*>>) -> Boolean {
    /**
     * removeAll changes the pool itself and returns true only when it removed something. For
     * example, [ad, empty, ad] becomes [ad, ad] and the call returns true.
     */
    override fun invoke(list: MutableList<IKSdkBaseLoadedAd<*>>): Boolean = list.removeAll { it.loadedAd == null }
}

/** The pick of LoadedAdPicker in the backup pool (as [AdPoolPrunePredicate]). */
object AdPoolTransform : (MutableList<IKSdkBaseLoadedAd<*>>) -> IKSdkBaseLoadedAd<*>? {
    /**
     * Delegates to AdPoolPrunePredicate, so both pools are picked by the same rule.
     */
    override fun invoke(list: MutableList<IKSdkBaseLoadedAd<*>>): IKSdkBaseLoadedAd<*>? = AdPoolPrunePredicate(list)
}

/** The priority pass of AdPoolFetcher: the pool's ads that carry a priority (>= 0), best first. */
object AdListTransform : (MutableList<IKSdkBaseLoadedAd<*>>) -> List<IKSdkBaseLoadedAd<*>> {
    /**
     * filter builds a new list, so the pool keeps its order. Ads with priority -1 or lower drop
     * out. For example, priorities [2, -1, 5] give [5, 2], and among equal priorities the ad with
     * the lower lastTimeLoaded comes first.
     */
    override fun invoke(list: MutableList<IKSdkBaseLoadedAd<*>>): List<IKSdkBaseLoadedAd<*>> =
        list.filter { it.adPriority >= 0 }.sortedWith(ListAdComparator())
}

/** The units of an adapter's sequential waterfall: those with a unit id. */
class WaterfallFetchTask(private val adapter: IKAdapterDto) {
    /**
     * Returns null when the adapter has no adData. Units whose id is null, empty or only
     * whitespace are left out.
     */
    operator fun invoke(): List<IKAdUnitDto>? = adapter.adData?.filter { !it.adUnitId.isNullOrBlank() }
}

/** Hands a waterfall's outcome to the holder's listener once, then clears it. */
class AdLoadFailCallback(private val holder: AdCallbackHolder) : AdLoadListener2 {
    /**
     * The listener is read from the shared holder, so the ?. call does nothing once an earlier
     * outcome has cleared it.
     */
    override fun onAdLoaded() {
        (holder.listener as AdLoadListener2?)?.onAdLoaded()
        // Cleared after the call, so any later outcome through the same holder reaches nobody.
        holder.listener = null
    }

    /**
     * Follows the same rule as onAdLoaded: the first outcome through the holder wins.
     */
    override fun onAdLoadFail(error: IKAdError) {
        (holder.listener as AdLoadListener2?)?.onAdLoadFail(error)
        holder.listener = null
    }
}

// The passes of AdListSyncTask.

/** The capped pass: the pool's [limit] best ads (the rest leave the pool when it is synced). */
class AdPoolLimitTransform(@Suppress("UNUSED_PARAMETER") cache: AdLoader2, private val limit: Int) :
    (MutableList<IKSdkBaseLoadedAd<*>>) -> List<IKSdkBaseLoadedAd<*>> {
    /**
     * Sorts a copy and leaves the pool itself untouched. take returns every ad when limit is at
     * least the size, returns none when limit is 0, and throws when limit is negative.
     */
    override fun invoke(list: MutableList<IKSdkBaseLoadedAd<*>>): List<IKSdkBaseLoadedAd<*>> =
        list.sortedWith(ListAdComparator()).take(limit)
}

/** The uncapped pass: the pool's ads as they are. */
object AdPoolIdentityTransform : (MutableList<IKSdkBaseLoadedAd<*>>) -> List<IKSdkBaseLoadedAd<*>> {
    /**
     * Returns a snapshot, so later changes to the pool do not show up in the result.
     */
    override fun invoke(list: MutableList<IKSdkBaseLoadedAd<*>>): List<IKSdkBaseLoadedAd<*>> = list.toList()
}
