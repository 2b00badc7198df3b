/*
 * Supplies the fixed log message for when the loading view is shown.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowLoadingShowLog extends Lambda implements Function0 {
    /**
     * The lambda is stateless, so one shared instance serves every log call.
     */
    public static final ShowLoadingShowLog INSTANCE = new ShowLoadingShowLog();

    public ShowLoadingShowLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showLoading loading show";
    }
}
