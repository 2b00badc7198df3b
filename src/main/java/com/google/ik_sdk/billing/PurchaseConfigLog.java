/*
 * Supplies a deferred log message listing the purchase configs, rendered with the list's own
 * toString.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PurchaseConfigLog extends Lambda implements Function0 {
    public final ArrayList purchaseConfigs;

    public PurchaseConfigLog(ArrayList configs) {
        super(0);
        this.purchaseConfigs = configs;
    }

    @Override
    public final String invoke() {
        return "listConfigPur=" + this.purchaseConfigs;
    }
}
