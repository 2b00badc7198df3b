/*
 * Orders Triple entries whose third element is an IKAdUnitDto. The wrapped comparator decides
 * first, and the units' ad priorities are compared only when it reports a tie.
 */
package com.google.ik_sdk.banner;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparator implements Comparator {
    public final Comparator delegate;

    public AdUnitPriorityComparator(AdPriorityComparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object pair, Object pair2) {
        int iCompare = this.delegate.compare(pair, pair2);
        if (iCompare == 0) {
            // ties are ordered by ad priority, highest first
            Integer adPriority = ((IKAdUnitDto) ((Triple) pair2).getThird()).getAdPriority();
            // A null ad priority counts as 0. The arguments are swapped on purpose: with pair at
            // priority 5 and pair2 at null, compareValues(0, 5) is negative, so pair sorts first.
            Integer priority = adPriority == null ? Integer.valueOf(0) : adPriority;
            Integer adPriority2 = ((IKAdUnitDto) ((Triple) pair).getThird()).getAdPriority();
            iCompare = ComparisonsKt.compareValues(priority, adPriority2 == null ? Integer.valueOf(0) : adPriority2);
        }
        return iCompare;
    }
}
