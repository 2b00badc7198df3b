/*
 * A shared no-argument function whose invoke returns the constant log text showAdNormal.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogShowAdNormal extends Lambda implements Function0 {
    public static final LogShowAdNormal INSTANCE = new LogShowAdNormal();

    public LogShowAdNormal() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal";
    }
}
