package com.google.ik_sdk.nativead;

import kotlin.comparisons.ComparisonsKt;
import ad.widget.show.ValueTriple;

import java.util.Comparator;

/**
 * Orders the triples by their second element in ascending order. Both second elements must be
 * Comparable.
 */
public final class PriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // ComparisonsKt.compareValues orders a null ahead of a non-null value.
        return ComparisonsKt.compareValues((Comparable) ((ValueTriple) t).getSecond(), (Comparable) ((ValueTriple) t2).getSecond());
    }
}
