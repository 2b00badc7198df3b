package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: builds {@code "<adType>, start"} for the {@code "inter_custom"} ad type. */
public final class InterCustomStartLog extends Lambda<String> implements Function0<String> {

    public final String adType;

    public InterCustomStartLog() {
        super(0);
        // The ad type is fixed here, so every instance logs the same text.
        this.adType = "inter_custom";
    }

    @Override
    public final String invoke() {
        return adType + ", start";
    }
}
