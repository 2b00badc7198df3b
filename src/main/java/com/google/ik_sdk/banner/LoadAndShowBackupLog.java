/*
 * Singleton supplier of the bare loadAndShowBackupAd message. It captures nothing, so INSTANCE is
 * reused and invoke returns the same literal on each call.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowBackupLog extends Lambda implements Function0 {
    public static final LoadAndShowBackupLog INSTANCE = new LoadAndShowBackupLog();

    public LoadAndShowBackupLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd";
    }
}
