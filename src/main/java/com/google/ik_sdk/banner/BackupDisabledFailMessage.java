/*
 * Returns the constant text reporting a backup load-and-show refused because backup is disabled;
 * stateless, so the single INSTANCE is reused everywhere.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupDisabledFailMessage extends Lambda implements Function0 {
    public static final BackupDisabledFailMessage INSTANCE = new BackupDisabledFailMessage();

    public BackupDisabledFailMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
