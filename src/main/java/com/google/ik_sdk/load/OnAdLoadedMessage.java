package com.google.ik_sdk.load;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

public final class OnAdLoadedMessage extends LambdaFunction0 implements Function0 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final OnAdLoadedMessage INSTANCE = new OnAdLoadedMessage();

    public OnAdLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoaded";
    }
}
