/*
 * Log message supplier for an adapter that loaded during the first-ads inner load. It names the
 * adapter's network and appends " onAdLoaded".
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class ProcessLoadedLog extends Lambda implements Function0 {
    public final IKAdapterDto adapter;

    public ProcessLoadedLog(IKAdapterDto adapterDto) {
        super(0);
        this.adapter = adapterDto;
    }

    @Override
    public final String invoke() {
        return "loadFirstAdInner process " + this.adapter.getAdNetwork() + " onAdLoaded";
    }
}
