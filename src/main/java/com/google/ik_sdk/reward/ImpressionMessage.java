package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;


/**
 * Builds "<screen>, onAdImpression" only on invoke; a null screen prints as "null".
 */
public final class ImpressionMessage extends Function0 implements Function0 {
    public final String screen;

    public ImpressionMessage(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return screen + ", onAdImpression";
    }
}
