/*
 * Supplies the fixed log text "2: start get", with one shared INSTANCE so no object is built per
 * use.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartGetLog extends Lambda implements Function0 {

    public static final StartGetLog INSTANCE = new StartGetLog();

    public StartGetLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "2: start get";
    }
}
