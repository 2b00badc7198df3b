/*
 * Holds one product id and, only when invoked, joins it into a single log line; a null id is
 * printed as the word null by Java string joining.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text for a purchase the billing process stored.
 */
public final class HandlePurchaseSuccessful extends Lambda implements Function0 {
    /**
     * Fixed at construction, so each product needs its own instance.
     */
    public final String productId;

    public HandlePurchaseSuccessful(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + this.productId + " handlePurchase successful";
    }
}
