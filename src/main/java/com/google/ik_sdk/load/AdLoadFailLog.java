/*
 * Holds a screen name and, when invoked, returns "<screen>, load fail" as deferred log text for a
 * failed load.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: builds {@code "<screen>, load fail"}. */
public final class AdLoadFailLog extends Lambda<String> implements Function0<String> {

    public final String screen;

    /**
     * Arity 0 matches the argument-free invoke.
     */
    public AdLoadFailLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return screen + ", load fail";
    }
}
