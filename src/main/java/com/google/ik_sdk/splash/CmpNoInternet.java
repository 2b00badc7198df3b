package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for consent without internet.
 */
public final class CmpNoInternet extends LambdaFunction0 implements Function0 {
    public static final CmpNoInternet instance = new CmpNoInternet();

    public CmpNoInternet() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp not connect internet";
    }
}
