/*
 * Returns the constant text for a timed-out single backup ad load; holding no state, its one
 * INSTANCE is shared by all callers.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupLoadTimeoutMessage extends Lambda implements Function0 {
    public static final BackupLoadTimeoutMessage INSTANCE = new BackupLoadTimeoutMessage();

    public BackupLoadTimeoutMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ loadSingleAdTimeout";
    }
}
