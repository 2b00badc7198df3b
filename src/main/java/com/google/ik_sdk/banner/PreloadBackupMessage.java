/*
 * Supplies the fixed log text announcing a backup-ad load during preload; the shared INSTANCE
 * holds no state.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PreloadBackupMessage extends Lambda implements Function0 {
    public static final PreloadBackupMessage INSTANCE = new PreloadBackupMessage();

    public PreloadBackupMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadBackupAd";
    }
}
