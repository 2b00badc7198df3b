package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for an empty data result.
 */
public final class NoData extends LambdaFunction0 implements Function0 {
    public static final NoData instance = new NoData();

    public NoData() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "No data";
    }
}
