/*
 * Stateless log message, shared through INSTANCE, that always returns the text "fail
 * NO_SCREEN_ID_AD".
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoScreenIdMessage extends Lambda implements Function0 {
    public static final NoScreenIdMessage INSTANCE = new NoScreenIdMessage();

    public NoScreenIdMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "fail NO_SCREEN_ID_AD";
    }
}
