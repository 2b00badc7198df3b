/*
 * Lazily builds a log line for an ad shown on a screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenShowedMessage extends Lambda implements Function0 {
    public final String $screenName;

    public ScreenShowedMessage(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // For screen "home", the text is "screen=home onAdsShowed".
        return "screen=" + this.$screenName + " onAdsShowed";
    }
}
