/*
 * Supplies the fixed log text for a backup show failure because another ad was invalid; the
 * INSTANCE holds no state and is shared.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupOtherAdInvalidMessage extends Lambda implements Function0 {
    public static final BackupOtherAdInvalidMessage INSTANCE = new BackupOtherAdInvalidMessage();

    public BackupOtherAdInvalidMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ other ad invalid";
    }
}
