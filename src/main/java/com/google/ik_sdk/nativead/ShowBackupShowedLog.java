/*
 * A shared no-argument function returning the fixed log text for a backup ad that was shown
 * successfully.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowBackupShowedLog extends Lambda implements Function0 {
    public static final ShowBackupShowedLog instance = new ShowBackupShowedLog();

    public ShowBackupShowedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup_ onAdShowed";
    }
}
