package com.google.ik_sdk.load;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdInnerStartLog extends LambdaFunction0 implements Function0 {
    /**
     * Holds no state, so one shared instance serves every log call.
     */
    public static final LoadFirstAdInnerStartLog INSTANCE = new LoadFirstAdInnerStartLog();

    public LoadFirstAdInnerStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner start";
    }
}
