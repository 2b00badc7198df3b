/*
 * A shared no-argument function returning the fixed log text for showWithDisplayAdView.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowWithDisplayLog extends Lambda implements Function0 {
    public static final ShowWithDisplayLog instance = new ShowWithDisplayLog();

    public ShowWithDisplayLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showWithDisplayAdView";
    }
}
