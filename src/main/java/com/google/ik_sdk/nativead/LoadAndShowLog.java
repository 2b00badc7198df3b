package com.google.ik_sdk.nativead;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class LoadAndShowLog extends mw3 implements Function0 {
    public static final LoadAndShowLog instance = new LoadAndShowLog();

    public LoadAndShowLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
