/*
 * Orders Triples first by the delegate's comparison of their second values, which puts nulls first
 * and then ascending. Ties are broken by the ad unit's priority in descending order.
 */
package com.google.ik_sdk.nativead;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class TiebreakPriorityComparator implements Comparator {
    public final Comparator delegate;

    public TiebreakPriorityComparator(PriorityComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        int order = this.delegate.compare(lhs, rhs);
        if (order == 0) {
            Integer rhsPriority = ((IKAdUnitDto) ((Triple) rhs).getThird()).getAdPriority();
            if (rhsPriority == null) {
                rhsPriority = 0;
            }
            Integer lhsPriority = ((IKAdUnitDto) ((Triple) lhs).getThird()).getAdPriority();
            if (lhsPriority == null) {
                lhsPriority = 0;
            }
            // Comparing rhs with lhs reverses the order, so a higher priority comes first, and a
            // missing priority counts as 0. For example, lhs 5 against rhs 2 gives
            // compareValues(2, 5) < 0, so lhs sorts first.
            order = ComparisonsKt.compareValues(rhsPriority, lhsPriority);
        }
        return order;
    }
}
