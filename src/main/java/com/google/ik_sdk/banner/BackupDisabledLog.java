/*
 * Stateless singleton Function0 whose invoke returns one fixed loadAndShowBackupAd_ message,
 * reused through INSTANCE instead of being allocated per call.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupDisabledLog extends Lambda implements Function0 {
    public static final BackupDisabledLog INSTANCE = new BackupDisabledLog();

    public BackupDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
