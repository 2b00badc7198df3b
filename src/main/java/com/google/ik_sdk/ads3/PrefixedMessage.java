/*
 * Lazily joins a prefix with the text produced by another message function.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PrefixedMessage extends Lambda implements Function0 {
    public final Function0 $fn;
    public final String $prefix;

    public PrefixedMessage(String str, Function0 function0) {
        super(0);
        this.$prefix = str;
        this.$fn = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The wrapped function runs on each invoke. Prefix "ads" with text "x" gives "ads:x".
        return this.$prefix + ":" + this.$fn.invoke();
    }
}
