/*
 * Suspend lambda that collects the ad units of all adapters into Triple entries. It returns them
 * sorted by adapter show priority in ascending natural order through ShowPriorityComparator2, with
 * equal show priorities ordered by unit ad priority, highest first. Nothing here suspends, so one
 * invokeSuspend pass produces the whole list.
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

public final class SortAdUnitsByShowPriority extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<IKAdapterDto> adapters;

    public SortAdUnitsByShowPriority(List list, Continuation continuation) {
        super(2, continuation);
        this.adapters = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortAdUnitsByShowPriority(this.adapters, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a new instance for the given continuation and runs its body at once; the
        // scope is cast but not otherwise read.
        return ((SortAdUnitsByShowPriority) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Iterable<IKAdapterDto> iterable = this.adapters;
        ArrayList arrayList = new ArrayList();
        for (IKAdapterDto iKAdapterDto : iterable) {
            Iterable<IKAdUnitDto> adData = iKAdapterDto.getAdData();
            if (adData != null) {
                for (IKAdUnitDto iKAdUnitDto : adData) {
                    String adNetwork = iKAdapterDto.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }
                    Integer showPriority = iKAdapterDto.getShowPriority();
                    arrayList.add(new Triple(adNetwork, Boxing.boxInt(showPriority != null ? showPriority.intValue() : 0), iKAdUnitDto));
                }
            }
        }
        ShowPriorityComparator2 comparator = new ShowPriorityComparator2();
        // Example: adapter X (show 2, units a at priority 1 and b at priority 3) and adapter Y
        // (show null, unit c at priority 5) give (X,2,a), (X,2,b) and (Y,0,c). Sorting puts c
        // first because 0 < 2, then b before a because 3 beats 1.
        return CollectionsKt.sortedWith(arrayList, new AdUnitShowPriorityComparator(comparator));
    }
}
