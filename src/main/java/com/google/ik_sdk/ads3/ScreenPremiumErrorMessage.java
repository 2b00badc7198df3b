/*
 * Lazily builds a log line for a screen blocked because the user is premium.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenPremiumErrorMessage extends Lambda implements Function0 {
    public final String $screenName;

    public ScreenPremiumErrorMessage(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // For screen "home", the text is "screen=home error user premium".
        return "screen=" + this.$screenName + " error user premium";
    }
}
