/*
 * Shared supplier that always yields the fixed log text "loadFirstAdInner loadFail", built with no
 * state.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadInnerFailName extends Lambda implements Function0 {
    public static final LoadInnerFailName INSTANCE = new LoadInnerFailName();

    public LoadInnerFailName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner loadFail";
    }
}
