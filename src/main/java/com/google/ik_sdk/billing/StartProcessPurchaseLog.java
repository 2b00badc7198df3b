/*
 * Builds a log text only when invoked. The flag is read from the shared Ref.BooleanRef at that
 * moment, so a later change to element shows in the text.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

public final class StartProcessPurchaseLog extends Lambda implements Function0 {
    public final Ref.BooleanRef purchaseParams;

    public StartProcessPurchaseLog(Ref.BooleanRef purchaseParams) {
        super(0);
        this.purchaseParams = purchaseParams;
    }

    @Override
    public final String invoke() {
        return "start process isPurchase=" + purchaseParams.element;
    }
}
