/*
 * Log lambda reporting whether an MREC config object is present. It checks only for null, not
 * whether the object holds data, and formats the result through CoroutineLauncher.toLogValue.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

import kotlin.jvm.functions.Function0;

public final class SdkMrecLog extends Lambda implements Function0 {
    public final IKSdkMRECDto mrecDto;

    public SdkMrecLog(IKSdkMRECDto mrecDto) {
        super(0);
        this.mrecDto = mrecDto;
    }

    @Override
    public final String invoke() {
        return "sdkMrec=" + CoroutineLauncher.toLogValue(Boolean.valueOf(this.mrecDto != null));
    }
}
