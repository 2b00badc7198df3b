/*
 * Zero-argument log supplier for the constant loadAndShowAdNetwork text, returned each time a
 * logger calls invoke.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdNetworkLogMessage extends Lambda implements Function0 {
    public static final LoadAndShowAdNetworkLogMessage INSTANCE = new LoadAndShowAdNetworkLogMessage();

    public LoadAndShowAdNetworkLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
