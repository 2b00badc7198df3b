package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for consent SDK initialization.
 */
public final class CmpInitSdkStart extends LambdaFunction0 implements Function0 {
    public static final CmpInitSdkStart instance = new CmpInitSdkStart();

    public CmpInitSdkStart() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp init sdk start run";
    }
}
