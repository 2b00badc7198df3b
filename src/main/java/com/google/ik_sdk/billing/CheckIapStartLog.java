/*
 * Stateless singleton log message marking the start of an in-app purchase check. It is shared
 * through INSTANCE.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CheckIapStartLog extends Lambda implements Function0 {
    public static final CheckIapStartLog INSTANCE = new CheckIapStartLog();

    public CheckIapStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "checkIAPSuspend start run";
    }
}
