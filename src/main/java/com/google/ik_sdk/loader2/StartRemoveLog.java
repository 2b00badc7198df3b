/*
 * Supplies the fixed log text "3: start remove", with one shared INSTANCE so nothing is allocated
 * per use.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRemoveLog extends Lambda implements Function0 {

    public static final StartRemoveLog INSTANCE = new StartRemoveLog();

    public StartRemoveLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "3: start remove";
    }
}
