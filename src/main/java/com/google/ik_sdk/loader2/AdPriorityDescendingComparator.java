/*
 * Orders ad units from highest to lowest priority by swapping the operands passed to
 * compareValues; priorities 1, 5, 3 sort as 5, 3, 1.
 */
package com.google.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdPriorityDescendingComparator implements Comparator {
    public AdPriorityDescendingComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((IKAdUnitDto) obj2).getAdPriority(), ((IKAdUnitDto) obj).getAdPriority());
    }
}
