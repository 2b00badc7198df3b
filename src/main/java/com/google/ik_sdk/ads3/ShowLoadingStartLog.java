/*
 * Supplies the fixed log message for when the loading step starts.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowLoadingStartLog extends Lambda implements Function0 {
    /**
     * The lambda is stateless, so one shared instance is reused.
     */
    public static final ShowLoadingStartLog INSTANCE = new ShowLoadingStartLog();

    public ShowLoadingStartLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showLoading start";
    }
}
