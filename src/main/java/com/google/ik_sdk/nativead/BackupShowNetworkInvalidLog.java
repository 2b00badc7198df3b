/*
 * A shared no-argument function that gives the fixed log text for a backup show that fails because
 * the network is invalid.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupShowNetworkInvalidLog extends Lambda implements Function0 {
    public static final BackupShowNetworkInvalidLog instance = new BackupShowNetworkInvalidLog();

    public BackupShowNetworkInvalidLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ network invalid";
    }
}
