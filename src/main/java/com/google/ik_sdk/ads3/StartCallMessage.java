package com.google.ik_sdk.ads3;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless log supplier that always returns "start".
 */
public final class StartCallMessage extends LambdaFunction0 implements Function0 {
    public static final StartCallMessage INSTANCE = new StartCallMessage();

    public StartCallMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "start";
    }
}
