/*
 * Sorts adapters by show priority in ascending order through compareValues, so priorities 3, 1, 2
 * sort as 1, 2, 3; any null priorities sort first.
 */
package com.google.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    public ShowPriorityComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((IKAdapterDto) obj).getShowPriority(), ((IKAdapterDto) obj2).getShowPriority());
    }
}
