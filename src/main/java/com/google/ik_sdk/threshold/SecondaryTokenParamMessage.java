package com.google.ik_sdk.threshold;

import ad.widget.show.LambdaFunction0;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * Same text as the token/param message, but with the fixed token "ADJUST_EVENT_TOKEN_A" before the
 * map.
 */
public final class SecondaryTokenParamMessage extends LambdaFunction0 implements Function0 {

    public final HashMap params;

    public SecondaryTokenParamMessage(HashMap params) {
        super(0);
        this.params = params;
    }

    public final String token = "ADJUST_EVENT_TOKEN_A";

    @Override
    public final String invoke() {
        return "token=" + this.token + ",param=" + this.params;
    }
}
