/*
 * Log lambda reporting whether a native-ad config object exists. Only null is tested, not its
 * contents, and the boolean is rendered by CoroutineLauncher.toLogValue.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

import kotlin.jvm.functions.Function0;

public final class SdkNativeLog extends Lambda implements Function0 {
    public final IKSdkNativeDto nativeDto;

    public SdkNativeLog(IKSdkNativeDto nativeDto) {
        super(0);
        this.nativeDto = nativeDto;
    }

    @Override
    public final String invoke() {
        return "sdkNative=" + CoroutineLauncher.toLogValue(Boolean.valueOf(this.nativeDto != null));
    }
}
