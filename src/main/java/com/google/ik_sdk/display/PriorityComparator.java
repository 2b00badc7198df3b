/*
 * Used to sort event data entries; it casts both arguments, so any other element type fails with
 * ClassCastException.
 */
package com.google.ik_sdk.display;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData;

import java.util.Comparator;

/** Orders custom event data by descending priority; a missing priority counts as 0. */
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Integer secondPriority = ((IKCustomEventData) second).getP();
        Integer firstPriority = ((IKCustomEventData) first).getP();
        // Comparing second to first reverses the natural order: with priorities 5 and null,
        // compareValues(0, 5) is negative, so the entry with 5 sorts first.
        return ComparisonsKt.compareValues(Integer.valueOf(secondPriority != null ? secondPriority.intValue() : 0), Integer.valueOf(firstPriority != null ? firstPriority.intValue() : 0));
    }
}
