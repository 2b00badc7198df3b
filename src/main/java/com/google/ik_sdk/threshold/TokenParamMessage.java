/*
 * Lazily builds a log message of the form "token=" + token field + ",param=" + map. The token is a
 * fixed field and the map's toString supplies the rest.
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class TokenParamMessage extends Lambda implements Function0 {

    public final HashMap params;

    public TokenParamMessage(HashMap params) {
        super(0);
        this.params = params;
    }

    public final String token = "";

    @Override
    public final String invoke() {
        return "token=" + this.token + ",param=" + this.params;
    }
}
