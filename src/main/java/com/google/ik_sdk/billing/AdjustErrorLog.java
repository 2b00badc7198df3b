/*
 * Builds a debug message when invoked by appending the stored error text to a fixed prefix; one is
 * created for each failed product-details lookup.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdjustErrorLog extends Lambda implements Function0 {
    public final String message;

    public AdjustErrorLog(String str) {
        super(0);
        this.message = str;
    }

    @Override
    public final String invoke() {
        return "tracking adjust onError:" + this.message;
    }
}
