/*
 * A shared no-argument function that returns the fixed log text for a single backup load timing
 * out; one instance serves every call.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupLoadSingleTimeoutLog extends Lambda implements Function0 {
    public static final BackupLoadSingleTimeoutLog instance = new BackupLoadSingleTimeoutLog();

    public BackupLoadSingleTimeoutLog() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        return "loadAndShowBackupAd_ loadSingleAdTimeout";
    }
}
