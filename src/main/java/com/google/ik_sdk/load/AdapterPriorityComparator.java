/*
 * Orders adapter DTOs by ascending show priority, so sorting priorities 3, 1, 2 yields 1, 2, 3;
 * compareValues places a null priority before any value.
 */
package com.google.ik_sdk.load;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

/**
 * Orders adapters by ascending show priority.
 */
public final class AdapterPriorityComparator implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        IKAdapterDto first = (IKAdapterDto) left;
        IKAdapterDto second = (IKAdapterDto) right;
        return ComparisonsKt.compareValues(first.getShowPriority(), second.getShowPriority());
    }
}
