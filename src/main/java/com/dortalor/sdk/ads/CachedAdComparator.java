/*
 * Raw Comparator that casts both arguments to CachedAd, so any other element type throws
 * ClassCastException.
 */
package com.dortalor.sdk.ads;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CachedAdComparator implements Comparator {
    // Orders ads by revenue, highest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped. For revenues 2.5 and 1.0 the call compares 1.0 with 2.5, gets
        // a negative result, and so 2.5 sorts first.
        return ComparisonsKt.compareValues(((CachedAd) obj2).adRevenue, ((CachedAd) obj).adRevenue);
    }
}
