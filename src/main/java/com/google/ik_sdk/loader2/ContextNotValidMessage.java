package com.google.ik_sdk.loader2;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a load rejected because the context was not valid.
 */
public final class ContextNotValidMessage extends mw3 implements Function0 {
    public static final ContextNotValidMessage INSTANCE = new ContextNotValidMessage();

    public ContextNotValidMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "fail CONTEXT_NOT_VALID";
    }
}
