/*
 * Lazily builds "tag:" followed by the result of the wrapped function. That function runs again on
 * every invoke, because nothing is cached.
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TagLazyDetailMessage extends Lambda implements Function0 {

    public final String tag;
    public final Function0 function;

    public TagLazyDetailMessage(String tag, Function0 function) {
        super(0);
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final String invoke() {
        return this.tag + ":" + this.function.invoke();
    }
}
