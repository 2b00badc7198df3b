/*
 * A coroutine body that flattens adapter configurations into one sorted list of Triples (network
 * name, show priority, ad unit), with one Triple per ad unit. create builds a new instance over
 * the same adapters list for each run, and invoke starts it with Unit. The body has no suspension
 * point, so it returns the sorted list directly.
 */
package com.google.ik_sdk.nativead;

import kotlin.Triple;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AdUnitListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<IKAdapterDto> $adapters;

    public AdUnitListBuilder(List list, Continuation continuation) {
        super(2, continuation);
        this.$adapters = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdUnitListBuilder(this.$adapters, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdUnitListBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows at once if the coroutine was resumed with a failure, before any list is built.
        ResultKt.throwOnFailure(obj);
        List<IKAdapterDto> list = this.$adapters;
        ArrayList arrayList = new ArrayList();
        Iterator iteratorC = list.iterator();
        while (iteratorC.hasNext()) {
            IKAdapterDto iKAdapterDto = (IKAdapterDto) iteratorC.next();
            Iterable adData = iKAdapterDto.getAdData();
            // Adapters with null ad data add nothing, so an empty adapters list, or one where
            // every adapter lacks data, yields an empty list.
            if (adData != null) {
                Iterator iterator2 = adData.iterator();
                while (iterator2.hasNext()) {
                    // A null network becomes "" and a null show priority becomes 0. For example,
                    // an adapter with both null and two units adds ("", 0, u1) and ("", 0, u2).
                    arrayList.add(new Triple(iKAdapterDto.getAdNetwork() != null ? iKAdapterDto.getAdNetwork() : "", Boxing.boxInt(iKAdapterDto.getShowPriority() != null ? iKAdapterDto.getShowPriority().intValue() : 0), (IKAdUnitDto) iterator2.next()));
                }
            }
        }
        // sortedWith returns a new list and is stable, so Triples that compare equal under
        // TiebreakPriorityComparator wrapping PriorityComparator keep their adapter and unit
        // order.
        return CollectionsKt.sortedWith(arrayList, new TiebreakPriorityComparator(new PriorityComparator()));
    }
}
