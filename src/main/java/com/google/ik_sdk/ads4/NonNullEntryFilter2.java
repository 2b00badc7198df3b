package com.google.ik_sdk.ads4;

import ad.widget.show.LambdaFunction0;
import ad.widget.show.Preconditions;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over map entries that keeps only entries with a non-null value.
 */
public final class NonNullEntryFilter2 extends LambdaFunction0 implements Function1 {

    public static final NonNullEntryFilter2 INSTANCE = new NonNullEntryFilter2();

    public NonNullEntryFilter2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // A null entry fails here with a parameter-null error instead of a plain
        // NullPointerException.
        Preconditions.checkNotNullParameter(entry, "it");
        return entry.getValue() != null;
    }
}
