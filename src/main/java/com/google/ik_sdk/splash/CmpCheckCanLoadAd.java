/*
 * Supplies a fixed log text, built only when a logger invokes it, for the consent form check
 * result that lets ads load.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpCheckCanLoadAd extends Lambda implements Function0 {
    public static final CmpCheckCanLoadAd instance = new CmpCheckCanLoadAd();

    public CmpCheckCanLoadAd() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp check showForm canLoadAd";
    }
}
