package com.google.ik_sdk.ads6;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message for the case where AdRegistration has not been initialised yet.
 */
public final class AdRegistrationNotInitMessage extends LambdaFunction0 implements Function0 {
    public static final AdRegistrationNotInitMessage INSTANCE = new AdRegistrationNotInitMessage();

    public AdRegistrationNotInitMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "AdRegistration not Init";
    }
}
