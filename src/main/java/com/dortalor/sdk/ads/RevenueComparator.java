/*
 * Compares AdView2 revenues with the arguments swapped, so higher revenue sorts first, and
 * compareValues ranks null lowest, putting null revenues last.
 */
package com.dortalor.sdk.ads;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Sắp xếp theo doanh thu giảm dần
public final class RevenueComparator implements Comparator {
    @Override
    public final int compare(Object firstAd, Object secondAd) {
        return ComparisonsKt.compareValues(((AdView2) secondAd).getRevenue(), ((AdView2) firstAd).getRevenue());
    }
}
