/*
 * Holds no state: the single INSTANCE returns one unchanging loadAndShowBackupAd_ message whenever
 * invoke is called, so callers can pass a message supplier instead of a string.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupShowInvalidLog extends Lambda implements Function0 {
    public static final BackupShowInvalidLog INSTANCE = new BackupShowInvalidLog();

    public BackupShowInvalidLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ other ad invalid";
    }
}
