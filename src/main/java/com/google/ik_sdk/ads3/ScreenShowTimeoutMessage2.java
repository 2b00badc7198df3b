/*
 * Lazily builds a log line for an ad show timeout on a screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenShowTimeoutMessage2 extends Lambda implements Function0 {
    public final String $screenName;

    public ScreenShowTimeoutMessage2(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // For screen "home", the text is "screen=home onAdsShowTimeout".
        return "screen=" + this.$screenName + " onAdsShowTimeout";
    }
}
