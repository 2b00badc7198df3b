/*
 * Orders Triples by their second element with Kotlin's compareValues, where null sorts before any
 * value; a non-Triple argument, or a second element that is not Comparable, fails with
 * ClassCastException.
 */
package com.google.ik_sdk.banner;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

import java.util.Comparator;

public final class AdPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) obj).getSecond(), (Comparable) ((Triple) obj2).getSecond());
    }
}
