/*
 * Constant-message Function0 reached through INSTANCE. Its invoke returns the same string,
 * trailing space included, on every call.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupShowFailLog extends Lambda implements Function0 {
    public static final BackupShowFailLog INSTANCE = new BackupShowFailLog();

    public BackupShowFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail ";
    }
}
