package com.dortalor.sdk.ads;

import ad.widget.show.ComparisonUtils;

import java.util.Comparator;

// Sắp xếp theo doanh thu giảm dần
public final class RevenueComparator implements Comparator {
    @Override
    public final int compare(Object firstAd, Object secondAd) {
        // Arguments are swapped so higher revenue sorts first. Both elements must be AdView2.
        return ComparisonUtils.compare(((AdView2) secondAd).getRevenue(), ((AdView2) firstAd).getRevenue());
    }
}
