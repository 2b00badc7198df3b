/*
 * Returns the constant text for a backup show failure on an invalid network; stateless, so its
 * single INSTANCE can be reused by every caller.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupShowNetworkInvalidMessage extends Lambda implements Function0 {
    public static final BackupShowNetworkInvalidMessage INSTANCE = new BackupShowNetworkInvalidMessage();

    public BackupShowNetworkInvalidMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ network invalid";
    }
}
