/*
 * Supplies the fixed log text "fail NO_SCREEN_ID_AD 2" through one shared INSTANCE, so no object
 * is built per use.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoScreenIdMessage2 extends Lambda implements Function0 {

    public static final NoScreenIdMessage2 INSTANCE = new NoScreenIdMessage2();

    public NoScreenIdMessage2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "fail NO_SCREEN_ID_AD 2";
    }
}
