/*
 * Supplies the fixed log line reporting that a single backup ad load timed out; stateless, so the
 * shared INSTANCE serves every call.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupLoadTimeoutLogMessage extends Lambda implements Function0 {
    public static final BackupLoadTimeoutLogMessage INSTANCE = new BackupLoadTimeoutLogMessage();

    public BackupLoadTimeoutLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ loadSingleAdTimeout";
    }
}
