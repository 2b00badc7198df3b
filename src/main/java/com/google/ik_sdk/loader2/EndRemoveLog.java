package com.google.ik_sdk.loader2;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazily built log message marking the end of the removal step.
 */
public final class EndRemoveLog extends LambdaFunction0 implements Function0 {

    public static final EndRemoveLog INSTANCE = new EndRemoveLog();

    public EndRemoveLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "3: end remove";
    }
}
