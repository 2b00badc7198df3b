/*
 * Supplies the fixed log text for the step where a backup ad network shows an ad that is already
 * available. One shared instance serves every call.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupShowAvailableLog extends Lambda implements Function0 {
    public static final BackupShowAvailableLog instance = new BackupShowAvailableLog();

    public BackupShowAvailableLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetworkBackup_ showAvailableAd";
    }
}
