package com.google.ik_sdk.billing;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Lazily supplied Adjust success log message.
 */
public final class LogAdjustSuccess extends LambdaBase implements Function0 {

    public static final LogAdjustSuccess INSTANCE = new LogAdjustSuccess();

    public LogAdjustSuccess() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "tracking adjust onSuccess";
    }
}
