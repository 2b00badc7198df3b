/*
 * Builds a log line, only when invoked, that reports whether a backup ad DTO was supplied.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

import kotlin.jvm.functions.Function0;

public final class BackupAdDtoLog extends Lambda implements Function0 {
    public final IKSdkBackupAdDto $dto;

    public BackupAdDtoLog(IKSdkBackupAdDto ickSdkBackupAdDto) {
        super(0);
        $dto = ickSdkBackupAdDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The flag is true for any non-null DTO, whatever its contents. CoroutineLauncher.format
        // turns it into the text that is logged.
        return "getOther=" + CoroutineLauncher.format(Boolean.valueOf(this.$dto != null));
    }
}
