/*
 * Single shared log supplier for the showAdNetworkBackup available-ad line, returned as a constant
 * string on each invoke.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkBackupAvailableLogMessage extends Lambda implements Function0 {
    public static final ShowAdNetworkBackupAvailableLogMessage INSTANCE = new ShowAdNetworkBackupAvailableLogMessage();

    public ShowAdNetworkBackupAvailableLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup_ showAvailableAd";
    }
}
