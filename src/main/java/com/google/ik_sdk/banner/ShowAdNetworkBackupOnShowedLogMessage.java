/*
 * Shared log supplier for the showAdNetworkBackup onAdShowed line. BannerInlineJobAdListener logs
 * it when a backup inline banner is shown.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkBackupOnShowedLogMessage extends Lambda implements Function0 {
    public static final ShowAdNetworkBackupOnShowedLogMessage INSTANCE = new ShowAdNetworkBackupOnShowedLogMessage();

    public ShowAdNetworkBackupOnShowedLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup_ onAdShowed";
    }
}
