/*
 * Single shared zero-argument log supplier; invoke returns the constant showAdNetworkBackup text
 * each call.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkBackupLogMessage extends Lambda implements Function0 {
    public static final ShowAdNetworkBackupLogMessage INSTANCE = new ShowAdNetworkBackupLogMessage();

    public ShowAdNetworkBackupLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup";
    }
}
