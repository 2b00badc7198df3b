/*
 * Supplies the fixed log text marking the start of a per-network load-and-show; the INSTANCE holds
 * no state and is reused.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowForNetworkMessage extends Lambda implements Function0 {
    public static final LoadAndShowForNetworkMessage INSTANCE = new LoadAndShowForNetworkMessage();

    public LoadAndShowForNetworkMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowForNetwork";
    }
}
