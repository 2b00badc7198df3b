/*
 * Prefixes another lazy message with a name and a colon, evaluating the inner message only when
 * this one is invoked; name "Open" and message "start run" give "Open:start run".
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NamedLazyMessage extends Lambda implements Function0 {
    public final String name;
    public final Function0 message;

    public NamedLazyMessage(String name, Function0 message) {
        super(0);
        this.name = name;
        this.message = message;
    }

    @Override
    public final String invoke() {
        return this.name + ":" + this.message.invoke();
    }
}
