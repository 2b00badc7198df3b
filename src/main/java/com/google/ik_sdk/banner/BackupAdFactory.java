/*
 * Supplies a newly built loader from the display package when AdConfigGate.isBackupEnabled() is
 * true, and null otherwise, so whoever invokes it must handle a null result whenever backup is
 * off.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.display.AdConfigGate;
import com.google.ik_sdk.display.FairBidLoader;

import kotlin.jvm.functions.Function0;

public final class BackupAdFactory extends Lambda implements Function0 {
    public static final BackupAdFactory INSTANCE = new BackupAdFactory();

    public BackupAdFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdConfigGate.isBackupEnabled() ? new FairBidLoader() : null;
    }
}
