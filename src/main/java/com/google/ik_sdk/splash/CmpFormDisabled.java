package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for a disabled consent form.
 */
public final class CmpFormDisabled extends LambdaFunction0 implements Function0 {
    public static final CmpFormDisabled instance = new CmpFormDisabled();

    public CmpFormDisabled() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp check showForm disable";
    }
}
