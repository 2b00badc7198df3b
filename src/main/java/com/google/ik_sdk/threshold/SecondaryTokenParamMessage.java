/*
 * Lazily builds a log message from a fixed token field and the stored map. For a map {a=1} the
 * output is "token=ADJUST_EVENT_TOKEN_A,param={a=1}".
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class SecondaryTokenParamMessage extends Lambda implements Function0 {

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
