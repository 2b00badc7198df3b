package com.google.ik_sdk.ads3;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy start log text. It differs from the other start messages by the comma after the screen.
 */
public final class ScreenStartMessage extends LambdaFunction0 implements Function0 {
    public final String $screenName;

    public ScreenStartMessage(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "screen=" + this.$screenName + ", start run";
    }
}
