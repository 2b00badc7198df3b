/*
 * Log-text supplier bound to one IKAdError; each invoke appends the error's string form to a fixed
 * backup load-failure prefix, and a captured null error would read "null".
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class BackupLoadFailMessage extends Lambda implements Function0 {
    public final IKAdError error;

    public BackupLoadFailMessage(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "loadAndShowBackupAd_ onAdLoadFail_ " + this.error;
    }
}
