/*
 * Orders ad units by priority from highest to lowest for sorting.
 */
package com.google.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped to reverse the order, and compareValues ranks null below any
        // number, so units with priorities 1, 3 and null sort as 3, 1, null.
        return ComparisonsKt.compareValues(((IKAdUnitDto) obj2).getAdPriority(), ((IKAdUnitDto) obj).getAdPriority());
    }

}
