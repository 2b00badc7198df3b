/*
 * Holds a screen name and, when invoked, returns "<screen>, onAdImpression" as the text of an
 * impression log entry, built only on demand.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: {@code "<screen>, onAdImpression"} in showAds impression callback. */
public final class AdImpressionLog extends Lambda<String> implements Function0<String> {

    public final String screen;

    /**
     * Arity 0 matches the argument-free invoke.
     */
    public AdImpressionLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return screen + ", onAdImpression";
    }
}
