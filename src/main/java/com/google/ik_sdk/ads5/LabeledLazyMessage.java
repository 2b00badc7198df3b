/*
 * Prefixes another lazy message with a label and a colon, calling the inner supplier only when
 * invoked; label "showAds" and inner "x" give "showAds:x".
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class LabeledLazyMessage extends Lambda implements Function0 {
    public final String label;
    public final Function0 lazyMessage;

    public LabeledLazyMessage(String label, Function0 lazyMessage) {
        super(0);
        this.label = label;
        this.lazyMessage = lazyMessage;
    }

    @Override
    public final String invoke() {
        return label + ":" + lazyMessage.invoke();
    }
}
