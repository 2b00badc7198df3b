package com.google.ik_sdk.load;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/** Log lambda: {@code "<screen>, onAdImpression"} in showAds impression callback. */
public final class AdImpressionLog extends LambdaFunction0 implements Function0<String> {

    public final String screen;

    public AdImpressionLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        // Logged under "showAds"; a null screen prints as "null".
        return screen + ", onAdImpression";
    }
}
