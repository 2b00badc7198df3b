/*
 * Supplies the fixed log message for a backup ad that loaded during preload, through one shared
 * zero-argument function instance. LoggingLoadListener logs it on success.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PreloadBackupLoadedLog2 extends Lambda implements Function0 {
    public static final PreloadBackupLoadedLog2 instance = new PreloadBackupLoadedLog2();

    public PreloadBackupLoadedLog2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
