package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Same text as BackupNetworkInvalidMessage, kept as a separate log instance.
 */
public final class BackupNetworkInvalidLogMessage extends mw3 implements Function0 {
    public static final BackupNetworkInvalidLogMessage INSTANCE = new BackupNetworkInvalidLogMessage();

    public BackupNetworkInvalidLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ network invalid";
    }
}
