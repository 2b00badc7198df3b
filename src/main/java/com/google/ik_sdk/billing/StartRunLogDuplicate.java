/*
 * Stateless singleton log message with the same "start run" text, shared through its own INSTANCE.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLogDuplicate extends Lambda implements Function0 {
    public static final StartRunLogDuplicate INSTANCE = new StartRunLogDuplicate();

    public StartRunLogDuplicate() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
