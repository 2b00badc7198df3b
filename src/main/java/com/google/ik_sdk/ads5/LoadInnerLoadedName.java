/*
 * Shared supplier that always yields the fixed log text "loadFirstAdInner loaded", built with no
 * state.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadInnerLoadedName extends Lambda implements Function0 {
    public static final LoadInnerLoadedName INSTANCE = new LoadInnerLoadedName();

    public LoadInnerLoadedName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner loaded";
    }
}
