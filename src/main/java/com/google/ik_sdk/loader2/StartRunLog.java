package com.google.ik_sdk.loader2;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazily built log message emitted when a run starts.
 */
public final class StartRunLog extends LambdaFunction0 implements Function0 {

    public static final StartRunLog INSTANCE = new StartRunLog();

    public StartRunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
