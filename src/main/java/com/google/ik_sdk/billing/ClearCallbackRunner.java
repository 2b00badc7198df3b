/*
 * Task that clears a price display: it sends an empty price text and an empty markup text to a
 * PriceListener. It does nothing when the listener is null.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PriceListener;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClearCallbackRunner extends Lambda implements Function0 {
    public final PriceListener callback;

    public ClearCallbackRunner(PriceListener priceListener) {
        super(0);
        this.callback = priceListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PriceListener priceListener = this.callback;
        if (priceListener != null) {
            // Both arguments are empty strings, so the listener receives no price at all.
            priceListener.onPriceLoaded("", "");
        }
        return Unit.INSTANCE;
    }
}
