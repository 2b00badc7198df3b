/*
 * A singleton supplier of the fixed log text for a backup ad that was loaded and then failed to
 * show, with no error code appended.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupAdShowFailMessage extends Lambda implements Function0 {
    public static final BackupAdShowFailMessage INSTANCE = new BackupAdShowFailMessage();

    public BackupAdShowFailMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail";
    }
}
