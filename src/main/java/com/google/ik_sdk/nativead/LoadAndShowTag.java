/*
 * Supplies the fixed text naming the load-and-show step, through one shared zero-argument function
 * instance, for use as a log message.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowTag extends Lambda implements Function0 {
    public static final LoadAndShowTag instance = new LoadAndShowTag();

    public LoadAndShowTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAd";
    }
}
