/*
 * Shared supplier that always yields the fixed log text "loadFirstAdInner start", built with no
 * state.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadInnerStartName extends Lambda implements Function0 {
    public static final LoadInnerStartName INSTANCE = new LoadInnerStartName();

    public LoadInnerStartName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner start";
    }
}
