package com.google.ik_sdk.banner;

import kotlin.comparisons.ComparisonsKt;
import ad.widget.show.PrioritizedAdUnit;

import java.util.Comparator;

/**
 * Compares the priority fields of two PrioritizedAdUnit entries in their natural order.
 */
public final class ShowPriorityComparator2 implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues((Comparable) ((PrioritizedAdUnit) o1).getPriority(), (Comparable) ((PrioritizedAdUnit) o2).getPriority());
    }
}
