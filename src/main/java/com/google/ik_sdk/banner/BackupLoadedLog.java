/*
 * Shared Function0 singleton returning a constant message. InlineBannerLoadListener passes it to
 * AdLogger.log under the BannerInlineController_ tag when a load succeeds.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupLoadedLog extends Lambda implements Function0 {
    public static final BackupLoadedLog INSTANCE = new BackupLoadedLog();

    public BackupLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
