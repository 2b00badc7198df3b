/*
 * Lazily builds the log message for a failed backup show, appending the error's string form only
 * when the logger invokes it.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowBackupFailDetailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowBackupFailDetailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
