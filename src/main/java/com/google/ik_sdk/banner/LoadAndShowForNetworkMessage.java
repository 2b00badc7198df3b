package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log-message supplier marking entry into load-and-show for a network.
 */
public final class LoadAndShowForNetworkMessage extends mw3 implements Function0 {
    public static final LoadAndShowForNetworkMessage INSTANCE = new LoadAndShowForNetworkMessage();

    public LoadAndShowForNetworkMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowForNetwork";
    }
}
