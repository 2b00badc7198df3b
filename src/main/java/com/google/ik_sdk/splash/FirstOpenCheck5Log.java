/*
 * A Kotlin Lambda of arity zero that returns a fixed string, so logging code can take it as a
 * Function0. INSTANCE lets every caller share one object instead of allocating one per log call.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message for the fifth first-open check, when the first ad is shown after the checks.
 */
public final class FirstOpenCheck5Log extends Lambda implements Function0 {
    public static final FirstOpenCheck5Log INSTANCE = new FirstOpenCheck5Log();

    public FirstOpenCheck5Log() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check5 showFirstAds";
    }
}
