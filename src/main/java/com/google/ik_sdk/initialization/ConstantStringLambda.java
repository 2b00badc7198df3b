/*
 * Wraps a string captured at construction as a no-argument Function0. Each call returns that
 * string unchanged, including null.
 */
package com.google.ik_sdk.initialization;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConstantStringLambda extends Lambda implements Function0 {
    public final String value;

    public ConstantStringLambda(String str) {
        super(0);
        this.value = str;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
