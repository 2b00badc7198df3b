/*
 * A shared no-argument function that yields the fixed text logged when a backup ad loads;
 * WidgetLoadListener passes it to AdLogger on success.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupLoadedLog extends Lambda implements Function0 {
    public static final BackupLoadedLog instance  = new BackupLoadedLog();

    public BackupLoadedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
