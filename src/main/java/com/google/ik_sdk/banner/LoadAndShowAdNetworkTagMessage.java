/*
 * Single shared zero-argument supplier; invoke returns the constant loadAndShowAdNetwork text each
 * time it is called.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdNetworkTagMessage extends Lambda implements Function0 {
    public static final LoadAndShowAdNetworkTagMessage INSTANCE = new LoadAndShowAdNetworkTagMessage();

    public LoadAndShowAdNetworkTagMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
