/*
 * Captures an adapter and its load error and, when invoked, returns "loadFirstAdInner process
 * <network> onAdLoadFail <error>", with the error shown in its string form.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda for a failed per-adapter load; logs {@code "loadFirstAdInner process
 * <adNetwork> onAdLoadFail <error>"}.
 */
public final class LoadFirstFailLog extends Lambda<String> implements Function0<String> {

    public final IKAdapterDto adapterDto;
    public final IKAdError error;

    public LoadFirstFailLog(IKAdapterDto adapterDto, IKAdError error) {
        super(0);
        this.adapterDto = adapterDto;
        this.error = error;
    }

    @Override
    public final String invoke() {
        // Both values are read only when the log call invokes this lambda, so the text reflects
        // them at that moment.
        return "loadFirstAdInner process " + adapterDto.getAdNetwork() + " onAdLoadFail " + error;
    }
}
