/*
 * Holds a screen name and returns "<screen>, loaded" when invoked, so the log text is built only
 * on demand.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: builds {@code "<screen>, loaded"}. */
public final class AdLoadedLog extends Lambda<String> implements Function0<String> {

    public final String screen;

    public AdLoadedLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        // Example: screen "home" gives "home, loaded".
        return screen + ", loaded";
    }
}
