/*
 * Supplies the fixed log text marking the start of showing; as a lambda, it returns the string
 * only when invoked.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowingStartLog extends Lambda<Object> implements Function0<Object> {
    public static final ShowingStartLog INSTANCE = new ShowingStartLog();

    public ShowingStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start showing";
    }
}
