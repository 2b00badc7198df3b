/*
 * Deferred action built for a billing-data save event. It captures the boolean save flag exactly
 * as the event delivered it.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseListener;

import kotlin.jvm.functions.Function0;

public final class BooleanSaveAction extends Lambda implements Function0 {
    public final boolean saveEnabled;
    public PurchaseListener callback;

    public BooleanSaveAction(PurchaseListener callback, boolean saveEnabled) {
        super(0);
        this.saveEnabled = saveEnabled;
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
