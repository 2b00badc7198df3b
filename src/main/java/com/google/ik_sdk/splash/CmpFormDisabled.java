/*
 * Zero-argument lambda returning a fixed log text for the case where showing the consent form is
 * disabled, through one shared instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpFormDisabled extends Lambda implements Function0 {
    public static final CmpFormDisabled instance = new CmpFormDisabled();

    public CmpFormDisabled() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp check showForm disable";
    }
}
