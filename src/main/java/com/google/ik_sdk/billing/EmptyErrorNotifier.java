/*
 * Deferred action used when a price query fails. It sends empty strings to the price listener in
 * place of both the display price and the marked-up price, and does nothing if the listener is
 * null.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.PriceListener;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyErrorNotifier extends Lambda implements Function0 {
    public final PriceListener callback;

    public EmptyErrorNotifier(PriceListener callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        PriceListener callback = this.callback;
        if (callback != null) {
            callback.onPriceLoaded("", "");
        }
        return Unit.INSTANCE;
    }
}
