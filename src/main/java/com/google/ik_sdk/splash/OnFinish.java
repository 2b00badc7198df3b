package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared deferred log message for the finish step.
 */
public final class OnFinish extends LambdaFunction0 implements Function0 {
    public static final OnFinish instance = new OnFinish();

    public OnFinish() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onFinish";
    }
}
