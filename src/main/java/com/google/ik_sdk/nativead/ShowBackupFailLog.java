/*
 * Lazily builds the showAdNetworkBackup failure message, with the error's string form appended
 * when invoked.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowBackupFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowBackupFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
