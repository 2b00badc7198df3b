/*
 * Log supplier that captures one IKAdError and, when invoked, appends it to the
 * showAdNetworkBackup failure prefix.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkBackupFailLogMessage extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowAdNetworkBackupFailLogMessage(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        // A null error prints as null and does not throw.
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
