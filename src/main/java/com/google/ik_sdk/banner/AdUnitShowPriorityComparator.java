/*
 * Sorts Triple entries with a ShowPriorityComparator2 delegate, which compares their second
 * elements in natural order. Each entry's IKAdUnitDto ad priority is used only when that delegate
 * returns 0.
 */
package com.google.ik_sdk.banner;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitShowPriorityComparator implements Comparator {
    public final Comparator delegate;

    public AdUnitShowPriorityComparator(ShowPriorityComparator2 comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object pair, Object pair2) {
        int iCompareValues = this.delegate.compare(pair, pair2);
        if (iCompareValues != 0) {
            return iCompareValues;
        }
        // ties are ordered by ad priority, highest first
        Integer adPriority = ((IKAdUnitDto) ((Triple) pair2).getThird()).getAdPriority();
        Integer priority = adPriority == null ? Integer.valueOf(0) : adPriority;
        Integer adPriority2 = ((IKAdUnitDto) ((Triple) pair).getThird()).getAdPriority();
        // Missing priorities count as 0. Because the arguments are reversed, entries (x, 1, unit
        // priority 4) and (y, 1, unit priority 9) come out with y first, since compareValues(9, 4)
        // is positive.
        return ComparisonsKt.compareValues(priority, adPriority2 == null ? Integer.valueOf(0) : adPriority2);
    }
}
