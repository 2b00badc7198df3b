/*
 * Lazily builds the log message "setAdjustPushToken:" followed by the stored token, evaluated only
 * when invoked.
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdjustPushTokenMessage extends Lambda implements Function0 {

    public final String token;

    public AdjustPushTokenMessage(String token) {
        super(0);
        this.token = token;
    }

    @Override
    public final String invoke() {
        return "setAdjustPushToken:" + this.token;
    }
}
