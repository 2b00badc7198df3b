/*
 * Supplies the fixed log text for a backup load-and-show whose show failed because the network was
 * invalid; the shared INSTANCE holds no state.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupNetworkInvalidLogMessage extends Lambda implements Function0 {
    public static final BackupNetworkInvalidLogMessage INSTANCE = new BackupNetworkInvalidLogMessage();

    public BackupNetworkInvalidLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ network invalid";
    }
}
