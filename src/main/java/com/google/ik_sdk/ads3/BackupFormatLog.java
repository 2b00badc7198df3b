/*
 * Builds a lazy log line naming the backup ad format of a first-ad DTO.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlin.jvm.functions.Function0;

public final class BackupFormatLog extends Lambda implements Function0 {
    public final IKSdkFirstAdDto $firstAd;

    public BackupFormatLog(IKSdkFirstAdDto ickSdkFirstAdDto) {
        super(0);
        $firstAd = ickSdkFirstAdDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // $firstAd is read only here, so a null DTO throws NullPointerException when the log is
        // produced, not when the lambda is built.
        return "load ad backup format=" + this.$firstAd.getBackupAdFormat();
    }
}
