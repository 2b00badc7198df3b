/*
 * Coroutine body that produces one ordered list of ad units from a list of IKAdapterDto. Each
 * entry holds the adapter's network name, the adapter's show priority and the unit itself. Order
 * comes from an AdPriorityComparator, with ties broken by each unit's own ad priority. The
 * adapters list is only read, and an empty list yields an empty result.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Triple;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Flattens every adapter's ad units into Triple entries and returns a sorted copy.
 */
public final class SortAdUnitsByPriority extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<IKAdapterDto> adapters;

    public SortAdUnitsByPriority(List list, Continuation continuation) {
        super(2, continuation);
        this.adapters = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortAdUnitsByPriority(this.adapters, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SortAdUnitsByPriority) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Iterable<IKAdapterDto> iterable = this.adapters;
        ArrayList arrayList = new ArrayList();
        for (IKAdapterDto iKAdapterDto : iterable) {
            Iterable<IKAdUnitDto> adData = iKAdapterDto.getAdData();
            // Adapters whose ad data is null add no entries instead of failing.
            if (adData != null) {
                for (IKAdUnitDto iKAdUnitDto : adData) {
                    String adNetwork = iKAdapterDto.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }
                    Integer showPriority = iKAdapterDto.getShowPriority();
                    // A null network becomes the empty string and a null show priority becomes 0,
                    // so the first two Triple slots are never null. An adapter with both fields
                    // null yields entries of the form ("", 0, unit).
                    arrayList.add(new Triple(adNetwork, Boxing.boxInt(showPriority != null ? showPriority.intValue() : 0), iKAdUnitDto));
                }
            }
        }
        AdPriorityComparator comparator = new AdPriorityComparator();
        // sortedWith is stable, so entries equal under both comparisons keep adapter order first
        // and unit order second.
        return CollectionsKt.sortedWith(arrayList, new AdUnitPriorityComparator(comparator));
    }
}
