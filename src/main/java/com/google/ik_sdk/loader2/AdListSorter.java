/*
 * Sorts a list in place with ListAdComparator and returns Unit on success. If the sort throws, the
 * error is returned as a Result failure value instead of being thrown.
 */
package com.google.ik_sdk.loader2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AdListSorter extends Lambda implements Function1 {
    public static final AdListSorter INSTANCE = new AdListSorter();

    public AdListSorter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        Object result;
        try {
            // Lists of size zero or one are already ordered, so the comparator is never invoked
            // for them.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new ListAdComparator());
            }
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any exception from sorting, such as a ClassCastException from the comparator,
            // becomes a failure value rather than reaching the caller.
            result = ResultKt.createFailure(throwable);
        }
        return result;
    }
}
