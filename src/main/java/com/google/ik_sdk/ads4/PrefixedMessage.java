/*
 * Builds its text on every invoke by joining the tag, a colon and the wrapped supplier's current
 * output. An exception from the supplier passes straight through.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PrefixedMessage extends Lambda implements Function0 {
    public final Function0 $message;
    public final String $tag;

    public PrefixedMessage(String str, Function0 function0) {
        super(0);
        this.$tag = str;
        this.$message = function0;
    }

    @Override
    public final String invoke() {
        return this.$tag + ":" + this.$message.invoke();
    }
}
