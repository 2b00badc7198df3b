package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log-message supplier for a backup show where the network is invalid.
 */
public final class BackupNetworkInvalidMessage extends mw3 implements Function0 {
    public static final BackupNetworkInvalidMessage INSTANCE = new BackupNetworkInvalidMessage();

    public BackupNetworkInvalidMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ network invalid";
    }
}
