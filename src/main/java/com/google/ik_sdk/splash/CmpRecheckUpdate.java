package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for a consent recheck update.
 */
public final class CmpRecheckUpdate extends LambdaFunction0 implements Function0 {
    public static final CmpRecheckUpdate instance = new CmpRecheckUpdate();

    public CmpRecheckUpdate() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp recheck onUpdate";
    }
}
