package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for a consent form request.
 */
public final class CmpStartRequestForm extends LambdaFunction0 implements Function0 {
    public static final CmpStartRequestForm instance = new CmpStartRequestForm();

    public CmpStartRequestForm() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp start request form";
    }
}
