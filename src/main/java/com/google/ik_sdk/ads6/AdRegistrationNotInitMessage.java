/*
 * Function0 that returns fixed text saying AdRegistration is not initialized; it keeps no state,
 * so every caller can share the single INSTANCE.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AdRegistrationNotInitMessage extends Lambda implements Function0 {
    public static final AdRegistrationNotInitMessage INSTANCE = new AdRegistrationNotInitMessage();

    public AdRegistrationNotInitMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "AdRegistration not Init";
    }
}
