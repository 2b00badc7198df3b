package com.google.ik_sdk.load;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdInnerFailLog extends LambdaFunction0 implements Function0 {
    /**
     * Holds no state, so one shared instance serves every log call.
     */
    public static final LoadFirstAdInnerFailLog INSTANCE = new LoadFirstAdInnerFailLog();

    public LoadFirstAdInnerFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner loadFail";
    }
}
