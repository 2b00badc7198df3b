/*
 * A shared no-argument function that gives the fixed text NativeLoadListenerWrapper logs when a
 * preloaded backup ad loads.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PreloadBackupLoadedLog extends Lambda implements Function0 {
    public static final PreloadBackupLoadedLog instance = new PreloadBackupLoadedLog();

    public PreloadBackupLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
