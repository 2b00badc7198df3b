package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message emitted when the app-open show core begins.
 */
public final class AppOpenCoreRunLog extends mw3 implements Function0 {
    public static final AppOpenCoreRunLog INSTANCE = new AppOpenCoreRunLog();

    public AppOpenCoreRunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAppOpenAdCore run";
    }
}
