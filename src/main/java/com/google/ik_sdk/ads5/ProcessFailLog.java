/*
 * Log message supplier for an adapter that failed during the first-ads inner load. It combines the
 * adapter's network with the error's string form, and it builds the text only on invoke.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class ProcessFailLog extends Lambda implements Function0 {
    public final IKAdapterDto adapter;
    public final IKAdError error;

    public ProcessFailLog(IKAdapterDto adapterDto, IKAdError error) {
        super(0);
        this.adapter = adapterDto;
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "loadFirstAdInner process " + this.adapter.getAdNetwork() + " onAdLoadFail " + this.error;
    }
}
