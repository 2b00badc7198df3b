/*
 * Log message supplier that, when invoked, names the adapter's network being processed during the
 * first-ads inner load.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class ProcessAdapterLog extends Lambda implements Function0 {
    public final IKAdapterDto adapter;

    public ProcessAdapterLog(IKAdapterDto adapterDto) {
        super(0);
        this.adapter = adapterDto;
    }

    @Override
    public final String invoke() {
        return "loadFirstAdInner process " + this.adapter.getAdNetwork();
    }
}
