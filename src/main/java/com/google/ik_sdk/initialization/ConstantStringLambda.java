package com.google.ik_sdk.initialization;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that always returns the string it was built with.
 */
public final class ConstantStringLambda extends LambdaFunction0 implements Function0 {
    public final String value;

    public ConstantStringLambda(String str) {
        super(0);
        this.value = str;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
