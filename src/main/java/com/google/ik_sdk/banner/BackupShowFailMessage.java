/*
 * Returns the constant text for a backup show failure that carries no error detail; its one
 * INSTANCE is shared.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupShowFailMessage extends Lambda implements Function0 {
    public static final BackupShowFailMessage INSTANCE = new BackupShowFailMessage();

    public BackupShowFailMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail";
    }
}
