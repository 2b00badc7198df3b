/*
 * Flattens every adapter's ad units into one ordered list, pairing each unit with its adapter's
 * network so the caller knows which network loads it.
 */
package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * The ad units of the banner adapters, each with its adapter's network, in the order they are
 * tried: by the adapter's show priority, then by the unit's priority (see
 * [AdUnitPriorityComparator]).
 */
object BannerAdUnitSorter {
    fun sortAdUnits(adapters: List<IKAdapterDto>): List<Pair<String, IKAdUnitDto>> =
        adapters.flatMap { adapter ->
            adapter.adData.orEmpty().map { Triple(adapter.adNetwork ?: "", adapter.showPriority ?: 0, it) }
        }.sortedWith(AdUnitPriorityComparator(AdPriorityComparator()) as Comparator<Any?>)
            .map { it.first to it.third }
}
