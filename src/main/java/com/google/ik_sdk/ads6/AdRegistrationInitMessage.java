/*
 * Function0 that, when invoked, returns fixed text saying AdRegistration is initialized; it holds
 * no state, so the single INSTANCE can serve every caller.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AdRegistrationInitMessage extends Lambda implements Function0 {
    public static final AdRegistrationInitMessage INSTANCE = new AdRegistrationInitMessage();

    public AdRegistrationInitMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "AdRegistration has Init";
    }
}
