/*
 * Builds the log line for a failed backup show by appending the error's string form. The text is
 * built only when invoke runs, not when the object is created.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class BackupShowFailErrorLog extends Lambda implements Function0 {
    public final IKAdError error;

    public BackupShowFailErrorLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null error is joined as the text "null" and does not throw.
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
