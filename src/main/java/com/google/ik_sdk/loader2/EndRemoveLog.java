/*
 * Supplies the fixed log text "3: end remove", with one shared INSTANCE so no new object is built
 * per use.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EndRemoveLog extends Lambda implements Function0 {

    public static final EndRemoveLog INSTANCE = new EndRemoveLog();

    public EndRemoveLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "3: end remove";
    }
}
