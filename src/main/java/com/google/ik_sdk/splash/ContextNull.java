/*
 * Returns a constant log message reporting a missing context, built lazily on invoke, through one
 * shared static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ContextNull extends Lambda implements Function0 {
    public static final ContextNull instance = new ContextNull();

    public ContextNull() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Context null";
    }
}
