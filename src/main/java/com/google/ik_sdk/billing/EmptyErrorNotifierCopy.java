/*
 * Deferred action that reports empty strings for both price values to a price listener. A null
 * listener means nothing is sent, and Unit is returned either way.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.PriceListener;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyErrorNotifierCopy extends Lambda implements Function0 {
    public final PriceListener callback;

    public EmptyErrorNotifierCopy(PriceListener callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        PriceListener it = this.callback;
        if (it != null) {
            it.onPriceLoaded("", "");
        }

        return Unit.INSTANCE;
    }
}
