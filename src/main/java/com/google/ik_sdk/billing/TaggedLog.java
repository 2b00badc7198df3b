/*
 * Puts a tag and a colon in front of a lazily built message. The inner message runs only when this
 * log is invoked. For example, tag "purchase" with message "start" gives "purchase:start".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TaggedLog extends Lambda implements Function0 {
    public final Function0 message;
    public final String tag;

    public TaggedLog(String str, Function0 function0) {
        super(0);
        this.tag = str;
        this.message = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return this.tag + ":" + this.message.invoke();
    }
}
