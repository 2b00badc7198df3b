/*
 * Lazily joins the tag and the wrapped function's result with ":". The inner function is called
 * each time this message is invoked.
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TagLazyMessage extends Lambda implements Function0 {

    public final String tag;
    public final Function0 function;

    public TagLazyMessage(String tag, Function0 function) {
        super(0);
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final String invoke() {
        return this.tag + ":" + this.function.invoke();
    }
}
