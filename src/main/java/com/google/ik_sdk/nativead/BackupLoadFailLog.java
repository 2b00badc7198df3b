/*
 * Builds the log line for a failed backup load, holding the error so that the text is formed only
 * when invoked.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class BackupLoadFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public BackupLoadFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder("loadAndShowBackupAd_ onAdLoadFail_ ");
        // Appends the error's toString after the fixed prefix, or the text null when error is
        // null.
        sb.append(this.error);
        return sb.toString();
    }
}
