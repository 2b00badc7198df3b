/*
 * Map-entry predicate for Kotlin filtering: it returns true when the entry's value is non-null, so
 * entries mapped to null are dropped.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class NonNullEntryFilter2 extends Lambda implements Function1 {

    public static final NonNullEntryFilter2 INSTANCE = new NonNullEntryFilter2();

    public NonNullEntryFilter2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // A null entry fails here with an exception instead of being treated as false.
        Intrinsics.checkNotNullParameter(entry, "it");
        return entry.getValue() != null;
    }
}
