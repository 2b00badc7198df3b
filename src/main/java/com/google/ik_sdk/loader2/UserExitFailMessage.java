/*
 * Stateless log message, shared through INSTANCE, that always returns "fail USER_EXIT_APP".
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UserExitFailMessage extends Lambda implements Function0 {
    public static final UserExitFailMessage INSTANCE = new UserExitFailMessage();

    public UserExitFailMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "fail USER_EXIT_APP";
    }
}
