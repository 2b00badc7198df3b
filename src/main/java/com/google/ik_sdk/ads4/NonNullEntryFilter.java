/*
 * Map-entry predicate that returns true only when the entry's value is non-null; for example, key
 * "a" mapped to null gives false. A null entry fails the parameter check with an exception.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class NonNullEntryFilter extends Lambda implements Function1 {
    public static final NonNullEntryFilter INSTANCE = new NonNullEntryFilter();

    public NonNullEntryFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry it = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getValue() != null);
    }
}
