package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for when no consent request is required.
 */
public final class CmpNoRequestNeeded extends LambdaFunction0 implements Function0 {
    public static final CmpNoRequestNeeded instance = new CmpNoRequestNeeded();

    public CmpNoRequestNeeded() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp not need request";
    }
}
