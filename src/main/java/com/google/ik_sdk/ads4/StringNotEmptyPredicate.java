/*
 * Performs the same test as NonEmptyStringPredicate: true for any string with one or more
 * characters and false for an empty string. Null fails the not-null check with an exception.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class StringNotEmptyPredicate extends Lambda implements Function1 {
    public static final StringNotEmptyPredicate INSTANCE = new StringNotEmptyPredicate();

    public StringNotEmptyPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(str.length() > 0);
    }
}
