package com.google.ik_sdk.threshold;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Logs a double as "plus data,param=<value>", for example 1.25 gives "plus data,param=1.25".
 */
public final class PlusDataMessage extends LambdaFunction0 implements Function0 {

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
