/*
 * Joins a label and an inner lazy message with a colon, evaluating the inner one only on invoke;
 * label "load" with inner "ok" returns "load:ok".
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NamedLazyMessage extends Lambda implements Function0 {
    public final String label;
    public final Function0 lazyMessage;

    public NamedLazyMessage(String label, Function0 lazyMessage) {
        super(0);
        this.label = label;
        this.lazyMessage = lazyMessage;
    }

    @Override
    public final String invoke() {
        return label + ":" + lazyMessage.invoke();
    }
}
