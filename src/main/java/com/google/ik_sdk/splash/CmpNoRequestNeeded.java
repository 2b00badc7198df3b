/*
 * Zero-argument lambda returning a fixed log text for when no consent request is needed; callers
 * reuse its static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpNoRequestNeeded extends Lambda implements Function0 {
    public static final CmpNoRequestNeeded instance = new CmpNoRequestNeeded();

    public CmpNoRequestNeeded() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp not need request";
    }
}
