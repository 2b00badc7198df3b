/*
 * Supplies the fixed log message for a backup ad that loaded during preload, through one shared
 * zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupLoadedLog2 extends Lambda implements Function0 {
    public static final BackupLoadedLog2 instance = new BackupLoadedLog2();

    public BackupLoadedLog2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
