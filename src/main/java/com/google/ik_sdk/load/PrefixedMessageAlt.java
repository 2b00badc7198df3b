/*
 * Wraps another deferred message, adding a name and a colon in front. The inner message runs only
 * when this wrapper is invoked.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PrefixedMessageAlt extends Lambda implements Function0 {
    public final String name;
    public final Function0 message;

    public PrefixedMessageAlt(String str, Function0 function0) {
        super(0);
        this.name = str;
        this.message = function0;
    }

    @Override
    public final String invoke() {
        // Example: name "ads" with an inner message returning "start" gives "ads:start".
        return this.name + ":" + this.message.invoke();
    }
}
