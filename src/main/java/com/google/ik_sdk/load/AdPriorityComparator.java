/*
 * Orders adapter entries by their show priority, lowest first.
 */
package com.google.ik_sdk.load;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdPriorityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // compareValues treats null as smaller than any value, so an entry with no priority sorts
        // first. A non-adapter element throws ClassCastException.
        return ComparisonsKt.compareValues(((IKAdapterDto) a).getShowPriority(), ((IKAdapterDto) b).getShowPriority());
    }
}
