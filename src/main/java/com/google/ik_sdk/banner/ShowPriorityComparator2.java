package com.google.ik_sdk.banner;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import java.util.Comparator;

/**
 * Compares the priority fields of two Triple entries in their natural order.
 */
public final class ShowPriorityComparator2 implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) o1).getSecond(), (Comparable) ((Triple) o2).getSecond());
    }
}
