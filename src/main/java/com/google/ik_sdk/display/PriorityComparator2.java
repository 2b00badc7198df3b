package com.google.ik_sdk.display;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData;

import java.util.Comparator;

/**
 * Orders {@link IKCustomEventData} by {@code getP()} in descending order; a missing value counts as 0.
 */
public final class PriorityComparator2 implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Integer priorityB = ((IKCustomEventData) b).getP();
        Integer valueB = priorityB != null ? priorityB.intValue() : 0;
        Integer priorityA = ((IKCustomEventData) a).getP();
        // Arguments are passed b first, so a higher getP() sorts first. For example, 5 comes
        // before 2, and null counts as 0.
        return ComparisonsKt.compareValues(valueB, priorityA != null ? priorityA.intValue() : 0);
    }
}
