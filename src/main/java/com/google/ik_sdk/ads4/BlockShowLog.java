/*
 * Supplies the fixed log text for a show request refused while ads are still loading.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BlockShowLog extends Lambda<Object> implements Function0<Object> {
    public static final BlockShowLog INSTANCE = new BlockShowLog();

    public BlockShowLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "is loading ads -> block show";
    }
}
