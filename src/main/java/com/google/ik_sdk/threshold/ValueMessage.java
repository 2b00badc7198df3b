/*
 * Lazily builds "token=,param=" followed by the stored double, so 0.5 gives "token=,param=0.5".
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ValueMessage extends Lambda implements Function0 {

    public final double value;

    public ValueMessage(double value) {
        super(0);
        this.value = value;
    }

    @Override
    public final String invoke() {
        return "token=,param=" + this.value;
    }
}
