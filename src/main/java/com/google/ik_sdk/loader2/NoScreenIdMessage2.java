package com.google.ik_sdk.loader2;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazily built log message; the text is only produced if the logger evaluates it.
 */
public final class NoScreenIdMessage2 extends LambdaFunction0 implements Function0 {

    public static final NoScreenIdMessage2 INSTANCE = new NoScreenIdMessage2();

    public NoScreenIdMessage2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "fail NO_SCREEN_ID_AD 2";
    }
}
