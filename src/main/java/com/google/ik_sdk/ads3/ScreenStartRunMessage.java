package com.google.ik_sdk.ads3;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy "start run" log text for a screen.
 */
public final class ScreenStartRunMessage extends LambdaFunction0 implements Function0 {
    public final String $screenName;

    public ScreenStartRunMessage(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Example: "home" gives "screen=home start run".
        return "screen=" + this.$screenName + " start run";
    }
}
