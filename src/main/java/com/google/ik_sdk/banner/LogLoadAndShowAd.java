/*
 * Lazy log message for AdLogger: the shared INSTANCE returns the fixed text loadAndShowAd on each
 * invoke.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogLoadAndShowAd extends Lambda implements Function0 {
    public static final LogLoadAndShowAd INSTANCE = new LogLoadAndShowAd();

    public LogLoadAndShowAd() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAd";
    }
}
