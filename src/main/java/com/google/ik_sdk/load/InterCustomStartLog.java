package com.google.ik_sdk.load;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/** Log lambda: builds {@code "<adType>, start"} for the {@code "inter_custom"} ad type. */
public final class InterCustomStartLog extends LambdaFunction0 implements Function0<String> {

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
