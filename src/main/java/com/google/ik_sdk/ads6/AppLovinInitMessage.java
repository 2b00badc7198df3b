/*
 * Function0 that returns fixed text saying Applovin is initialized; it is stateless, so the single
 * INSTANCE is shared.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AppLovinInitMessage extends Lambda implements Function0 {
    public static final AppLovinInitMessage INSTANCE = new AppLovinInitMessage();

    public AppLovinInitMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Applovin has Init";
    }
}
