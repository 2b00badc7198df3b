/*
 * Stateless singleton returning "start run"; its output cannot be told apart from the other
 * StartRunLog classes.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLogThree extends Lambda implements Function0 {
    public static final StartRunLogThree INSTANCE = new StartRunLogThree();

    public StartRunLogThree() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
