package com.google.ik_sdk.loader2;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a load skipped because the user is premium.
 */
public final class PremiumFailMessage extends mw3 implements Function0 {
    public static final PremiumFailMessage INSTANCE = new PremiumFailMessage();

    public PremiumFailMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "fail USER_PREMIUM";
    }
}
