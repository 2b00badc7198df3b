package com.google.ik_sdk.banner;

import kotlin.comparisons.ComparisonsKt;
import shared.support.core.PriorityItem;

import java.util.Comparator;

/**
 * Sorts in ascending order of priority in the same way as AdPriorityComparator; a null priority
 * sorts first.
 */
public final class ShowPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Comparable) ((PriorityItem) obj).getPriority(), (Comparable) ((PriorityItem) obj2).getPriority());
    }
}
