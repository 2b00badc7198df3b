/*
 * Lazily builds "plus data,param=" followed by the double, so 2.5 gives "plus data,param=2.5".
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PlusDataMessage extends Lambda implements Function0 {

    public final double value;

    public PlusDataMessage(double value) {
        super(0);
        this.value = value;
    }

    @Override
    public final String invoke() {
        return "plus data,param=" + this.value;
    }
}
