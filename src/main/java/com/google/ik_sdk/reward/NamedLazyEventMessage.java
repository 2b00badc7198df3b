/*
 * Combines a name and an inner lazy message as name, colon, inner text, calling the inner supplier
 * only on invoke; "a" and "b" give "a:b".
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NamedLazyEventMessage extends Lambda implements Function0 {
    public final String name;
    public final Function0 lazyMessage;

    public NamedLazyEventMessage(String name, Function0 lazyMessage) {
        super(0);
        this.name = name;
        this.lazyMessage = lazyMessage;
    }

    @Override
    public final String invoke() {
        return name + ":" + lazyMessage.invoke();
    }
}
