/*
 * Captures one adapter and, when invoked, returns "loadFirstAdInner process <network>", reading
 * the adapter's network only when the logger asks for the text.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda: {@code "loadFirstAdInner process <adNetwork>"}.
 */
public final class LoadFirstAdProcessLog extends Lambda<String> implements Function0<String> {

    /**
     * The adapter whose network names the log line.
     */
    public final IKAdapterDto adapterDto;

    public LoadFirstAdProcessLog(IKAdapterDto adapterDto) {
        super(0);
        this.adapterDto = adapterDto;
    }

    @Override
    public final String invoke() {
        return "loadFirstAdInner process " + adapterDto.getAdNetwork();
    }
}
