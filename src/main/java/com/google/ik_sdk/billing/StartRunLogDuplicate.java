package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared singleton that supplies the same "start run" text as StartRunLog.
 */
public final class StartRunLogDuplicate extends LambdaFunction0 implements Function0 {
    public static final StartRunLogDuplicate INSTANCE = new StartRunLogDuplicate();

    public StartRunLogDuplicate() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
