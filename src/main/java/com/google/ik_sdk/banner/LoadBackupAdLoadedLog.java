/*
 * Supplies the fixed log text reporting that a backup ad has loaded. The text matches
 * BackupAdLoadedLog's, and one shared instance is used.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadBackupAdLoadedLog extends Lambda implements Function0 {
    public static final LoadBackupAdLoadedLog instance = new LoadBackupAdLoadedLog();

    public LoadBackupAdLoadedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
