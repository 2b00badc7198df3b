/*
 * Supplies a deferred log message marking the start of purchase handling, followed by the given
 * tag.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HandlePurchaseStartLog extends Lambda implements Function0 {
    public final String tag;

    public HandlePurchaseStartLog(String tag) {
        super(0);
        this.tag = tag;
    }

    @Override
    public final String invoke() {
        return "handlePurchase start run " + this.tag;
    }
}
