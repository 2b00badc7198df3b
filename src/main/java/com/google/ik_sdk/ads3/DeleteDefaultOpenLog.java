/*
 * Supplies the fixed log message for deleting all default open entries.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DeleteDefaultOpenLog extends Lambda implements Function0 {
    /**
     * The lambda has no state, so one shared instance serves every caller.
     */
    public static final DeleteDefaultOpenLog INSTANCE = new DeleteDefaultOpenLog();

    public DeleteDefaultOpenLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "deleteAllDefaultOpen";
    }
}
