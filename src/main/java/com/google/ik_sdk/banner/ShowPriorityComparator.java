/*
 * Orders Triples by their second element through Kotlin's compareValues, with null sorting first;
 * the comparison is the same as in AdPriorityComparator.
 */
package com.google.ik_sdk.banner;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) obj).getSecond(), (Comparable) ((Triple) obj2).getSecond());
    }
}
