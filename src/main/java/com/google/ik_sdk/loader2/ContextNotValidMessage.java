/*
 * Stateless log message, shared through INSTANCE, that always yields "fail CONTEXT_NOT_VALID".
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ContextNotValidMessage extends Lambda implements Function0 {
    public static final ContextNotValidMessage INSTANCE = new ContextNotValidMessage();

    public ContextNotValidMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "fail CONTEXT_NOT_VALID";
    }
}
