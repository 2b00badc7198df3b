package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless log message marking the start of showLoading.
 */
public final class ShowLoadingStartLog extends mw3 implements Function0 {
    public static final ShowLoadingStartLog INSTANCE = new ShowLoadingStartLog();

    public ShowLoadingStartLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showLoading start";
    }
}
