package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for a failed consent check.
 */
public final class CmpCheckFail extends LambdaFunction0 implements Function0 {
    public static final CmpCheckFail instance = new CmpCheckFail();

    public CmpCheckFail() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp check onFail";
    }
}
