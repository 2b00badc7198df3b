package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log-message supplier logged just before a banner preload starts loading a backup ad.
 */
public final class PreloadBackupMessage extends mw3 implements Function0 {
    public static final PreloadBackupMessage INSTANCE = new PreloadBackupMessage();

    public PreloadBackupMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadBackupAd";
    }
}
