/*
 * Supplies the fixed log text for a backup load-and-show that fails because backup is disabled;
 * the INSTANCE holds no state and can be shared.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupDisabledFailLogMessage extends Lambda implements Function0 {
    public static final BackupDisabledFailLogMessage INSTANCE = new BackupDisabledFailLogMessage();

    public BackupDisabledFailLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
