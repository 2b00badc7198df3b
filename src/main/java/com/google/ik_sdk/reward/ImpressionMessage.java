/*
 * Builds its log text only on invoke by appending a fixed suffix to the screen; "main" yields
 * "main, onAdImpression".
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ImpressionMessage extends Lambda implements Function0 {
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
