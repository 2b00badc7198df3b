package com.google.ik_sdk.ads3;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless log supplier for failure callbacks.
 */
public final class OnFailureMessage extends LambdaFunction0 implements Function0 {
    public static final OnFailureMessage INSTANCE = new OnFailureMessage();

    public OnFailureMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "onFailure";
    }
}
