/*
 * Suspend lambda that expands every adapter's ad units into (network, show priority, unit) triples
 * and sorts them without suspending. Ordering comes from a ShowPriorityComparator wrapped in
 * AdUnitSecondaryPriorityComparator. The wrapper compares the units' ad priorities, highest first,
 * only where the ShowPriorityComparator ties. A new sorted list is returned.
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

public final class SortAdUnitsBySecondaryPriority extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<IKAdapterDto> adapters;

    public SortAdUnitsBySecondaryPriority(List list, Continuation continuation) {
        super(2, continuation);
        this.adapters = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortAdUnitsBySecondaryPriority(this.adapters, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SortAdUnitsBySecondaryPriority) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before the adapters are read.
        ResultKt.throwOnFailure(obj);
        Iterable<IKAdapterDto> iterable = this.adapters;
        ArrayList arrayList = new ArrayList();
        for (IKAdapterDto iKAdapterDto : iterable) {
            Iterable<IKAdUnitDto> adData = iKAdapterDto.getAdData();
            // Null ad data is skipped, so such an adapter contributes nothing to the result.
            if (adData != null) {
                for (IKAdUnitDto iKAdUnitDto : adData) {
                    String adNetwork = iKAdapterDto.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }
                    Integer showPriority = iKAdapterDto.getShowPriority();
                    // The network name and show priority are read from the adapter for each of its
                    // units, so all units of one adapter share both values. A null network maps to
                    // "" and a null show priority maps to 0.
                    arrayList.add(new Triple(adNetwork, Boxing.boxInt(showPriority != null ? showPriority.intValue() : 0), iKAdUnitDto));
                }
            }
        }
        ShowPriorityComparator comparator = new ShowPriorityComparator();
        // Because sortedWith is stable, entries that compare equal keep the order in which the
        // loops above added them.
        return CollectionsKt.sortedWith(arrayList, new AdUnitSecondaryPriorityComparator(comparator));
    }
}
