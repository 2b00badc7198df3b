/*
 * Comparator for Triple entries that carry an IKAdUnitDto third, built around a
 * ShowPriorityComparator. That delegate's result stands unless it is 0, in which case the two
 * units' ad priorities are compared.
 */
package com.google.ik_sdk.banner;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitSecondaryPriorityComparator implements Comparator {
    public final Comparator delegate;

    public AdUnitSecondaryPriorityComparator(ShowPriorityComparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object pair, Object pair2) {
        int iCompare = this.delegate.compare(pair, pair2);
        if (iCompare == 0) {
            // ties are ordered by ad priority, highest first
            Integer adPriority = ((IKAdUnitDto) ((Triple) pair2).getThird()).getAdPriority();
            Integer priority = adPriority == null ? Integer.valueOf(0) : adPriority;
            Integer adPriority2 = ((IKAdUnitDto) ((Triple) pair).getThird()).getAdPriority();
            // Null priorities become 0, and pair2's value is passed first, which reverses the
            // order. For priorities 2 on pair and 7 on pair2, compareValues(7, 2) is positive, so
            // pair sorts after pair2.
            iCompare = ComparisonsKt.compareValues(priority, adPriority2 == null ? Integer.valueOf(0) : adPriority2);
        }
        return iCompare;
    }
}
