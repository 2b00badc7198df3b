/*
 * Formats a named timing value lazily: name "load" with time 1200 gives "FirstOpenApp time load =
 * 1200". No unit is attached to the number.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenTimeLog extends Lambda implements Function0 {
    public final String $name;
    public final long $time;

    public FirstOpenTimeLog(String name, long time) {
        super(0);
        this.$name = name;
        this.$time = time;
    }

    @Override
    public final String invoke() {
        return "FirstOpenApp time " + this.$name + " = " + this.$time;
    }
}
