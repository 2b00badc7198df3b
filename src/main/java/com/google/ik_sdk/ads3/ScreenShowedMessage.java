package com.google.ik_sdk.ads3;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text for a screen's shown callback.
 */
public final class ScreenShowedMessage extends LambdaFunction0 implements Function0 {
    public final String $screenName;

    public ScreenShowedMessage(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Example: "home" gives "screen=home onAdsShowed".
        return "screen=" + this.$screenName + " onAdsShowed";
    }
}
