package com.google.ik_sdk.banner;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Deferred log message, built only when AdLogger calls invoke.
 */
public final class LoadAndShowAdNetworkLogMessage extends LambdaBase implements Function0 {
    public static final LoadAndShowAdNetworkLogMessage INSTANCE = new LoadAndShowAdNetworkLogMessage();

    public LoadAndShowAdNetworkLogMessage() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
