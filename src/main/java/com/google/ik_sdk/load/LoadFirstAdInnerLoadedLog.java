/*
 * Holds the constant log text for a successful first-ad load step. The text is stateless, so one
 * shared INSTANCE is reused.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdInnerLoadedLog extends Lambda implements Function0 {
    public static final LoadFirstAdInnerLoadedLog INSTANCE = new LoadFirstAdInnerLoadedLog();

    public LoadFirstAdInnerLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner loaded";
    }
}
