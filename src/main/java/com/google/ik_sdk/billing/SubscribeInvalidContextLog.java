/*
 * Returns a fixed line and holds no state, so the one shared instance serves every caller; unlike
 * the purchase log texts it names no product.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text: "subscribe onBillingFail_ BILLING_CONTEXT_NOT_VALID".
 */
public final class SubscribeInvalidContextLog extends Lambda implements Function0 {
    /**
     * Shared instance; the text never changes, so one is enough.
     */
    public static final SubscribeInvalidContextLog INSTANCE = new SubscribeInvalidContextLog();

    public SubscribeInvalidContextLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "subscribe onBillingFail_ BILLING_CONTEXT_NOT_VALID";
    }
}
