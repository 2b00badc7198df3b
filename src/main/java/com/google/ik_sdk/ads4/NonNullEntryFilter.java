package com.google.ik_sdk.ads4;

import ad.widget.show.LambdaFunction0;
import ad.widget.show.Preconditions;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Predicate that keeps only map entries whose value is not null.
 */
public final class NonNullEntryFilter extends LambdaFunction0 implements Function1 {
    public static final NonNullEntryFilter INSTANCE = new NonNullEntryFilter();

    public NonNullEntryFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry it = (Map.Entry) obj;
        Preconditions.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getValue() != null);
    }
}
