/*
 * Builds "screen = <name> start run" only when invoked; screen "home" gives "screen = home start
 * run".
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenStartLog extends Lambda implements Function0 {
    public final String $screenName;

    public ScreenStartLog(String screenName) {
        super(0);
        this.$screenName = screenName;
    }

    @Override
    public final String invoke() {
        return "screen = " + this.$screenName + " start run";
    }
}
