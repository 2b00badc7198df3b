/*
 * Orders IKAdapterDto items by ascending showPriority; compareValues puts a null priority before
 * any non-null one.
 */
package com.google.ik_sdk.ads5;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class EnableSortComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return ComparisonsKt.compareValues(((IKAdapterDto) t).getShowPriority(), ((IKAdapterDto) t1).getShowPriority());
    }
}
