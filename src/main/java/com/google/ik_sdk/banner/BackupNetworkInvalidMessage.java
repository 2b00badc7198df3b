/*
 * Returns the constant text for a backup show failure caused by an invalid network; stateless, so
 * one INSTANCE is reused everywhere.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupNetworkInvalidMessage extends Lambda implements Function0 {
    public static final BackupNetworkInvalidMessage INSTANCE = new BackupNetworkInvalidMessage();

    public BackupNetworkInvalidMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ network invalid";
    }
}
