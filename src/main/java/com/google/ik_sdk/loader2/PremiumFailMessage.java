/*
 * Stateless log message, shared through INSTANCE, that always returns the text "fail
 * USER_PREMIUM".
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PremiumFailMessage extends Lambda implements Function0 {
    public static final PremiumFailMessage INSTANCE = new PremiumFailMessage();

    public PremiumFailMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "fail USER_PREMIUM";
    }
}
