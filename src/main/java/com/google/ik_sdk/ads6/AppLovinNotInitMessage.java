/*
 * Function0 that returns fixed text saying Applovin is not initialized; having no state, its
 * single INSTANCE serves all callers.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AppLovinNotInitMessage extends Lambda implements Function0 {
    public static final AppLovinNotInitMessage INSTANCE = new AppLovinNotInitMessage();

    public AppLovinNotInitMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Applovin not Init";
    }
}
