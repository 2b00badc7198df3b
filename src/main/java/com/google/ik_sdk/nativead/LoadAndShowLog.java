/*
 * A shared no-argument function returning the fixed log text that marks a call to
 * loadAndShowAdNetwork, passed to the logger as a lazy message.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowLog extends Lambda implements Function0 {
    public static final LoadAndShowLog instance = new LoadAndShowLog();

    public LoadAndShowLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
