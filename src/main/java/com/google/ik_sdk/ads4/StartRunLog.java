package com.google.ik_sdk.ads4;

import ad.widget.show.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLog extends Lambda implements Function0<Object> {
    public static final StartRunLog INSTANCE = new StartRunLog();

    public StartRunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
