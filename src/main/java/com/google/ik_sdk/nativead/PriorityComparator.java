package com.google.ik_sdk.nativead;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import java.util.Comparator;

/**
 * Orders the triples by their second element in ascending order. Both second elements must be
 * Comparable.
 */
public final class PriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // ComparisonsKt.compareValues orders a null ahead of a non-null value.
        return ComparisonsKt.compareValues((Comparable) ((Triple) t).getSecond(), (Comparable) ((Triple) t2).getSecond());
    }
}
