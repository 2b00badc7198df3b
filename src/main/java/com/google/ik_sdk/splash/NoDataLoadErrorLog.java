package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message for the no-data-to-load-ad error.
 */
public final class NoDataLoadErrorLog extends mw3 implements Function0 {
    public static final NoDataLoadErrorLog INSTANCE = new NoDataLoadErrorLog();

    public NoDataLoadErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "error NO_DATA_TO_LOAD_AD";
    }
}
