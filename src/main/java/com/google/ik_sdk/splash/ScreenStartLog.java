package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A lazy log message reporting that the named screen started running.
 */
public final class ScreenStartLog extends mw3 implements Function0 {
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
