package com.google.ik_sdk.load;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdInnerLoadedLog extends LambdaFunction0 implements Function0 {
    /**
     * Holds no state, so a single shared instance serves every log call.
     */
    public static final LoadFirstAdInnerLoadedLog INSTANCE = new LoadFirstAdInnerLoadedLog();

    public LoadFirstAdInnerLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner loaded";
    }
}
