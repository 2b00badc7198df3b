package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for the consent flow start.
 */
public final class CmpStartRun extends LambdaFunction0 implements Function0 {
    public static final CmpStartRun instance = new CmpStartRun();

    public CmpStartRun() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp start run";
    }
}
