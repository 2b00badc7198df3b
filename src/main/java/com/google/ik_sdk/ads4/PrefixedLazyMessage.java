/*
 * Calls the wrapped supplier each time it is invoked and returns the tag, a colon and that text.
 * For example, tag "net" and text "timeout" give "net:timeout".
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PrefixedLazyMessage extends Lambda implements Function0 {
    public final Function0 $message;
    public final String $tag;

    public PrefixedLazyMessage(String str, Function0 function0) {
        super(0);
        this.$tag = str;
        this.$message = function0;
    }

    @Override
    public final String invoke() {
        return this.$tag + ":" + this.$message.invoke();
    }
}
