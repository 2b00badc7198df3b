/*
 * Wraps another deferred message, adding a name and a colon in front. The inner message is
 * evaluated only when this one is invoked, so both stay lazy.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PrefixedMessage extends Lambda implements Function0 {
    public final String name;
    public final Function0 message;

    public PrefixedMessage(String str, Function0 function0) {
        super(0);
        this.name = str;
        this.message = function0;
    }

    @Override
    public final String invoke() {
        // Example: name "ads" with an inner message returning "onAdLoaded" gives "ads:onAdLoaded".
        return this.name + ":" + this.message.invoke();
    }
}
