/*
 * Joins a fixed prefix and another lazily built message with a colon, invoking the inner message
 * only when this one runs.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PrefixedLogMessage extends Lambda implements Function0 {
    public final String $prefix;
    public final Function0 $message;

    public PrefixedLogMessage(String str, Function0 function0) {
        super(0);
        this.$prefix = str;
        this.$message = function0;
    }

    @Override
    public final String invoke() {
        // Example: prefix "ads" and inner text "onFinish" give "ads:onFinish".
        return this.$prefix + ":" + this.$message.invoke();
    }
}
