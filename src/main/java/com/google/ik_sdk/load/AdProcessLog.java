/*
 * Captures a screen name and an adapter, and on invoke returns "<screen>, process <network>" using
 * the adapter's network.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda: builds "<screen>, process <adNetwork>".
 */
public final class AdProcessLog extends Lambda<String> implements Function0<String> {

    public final String screen;
    public final IKAdapterDto adapterDto;

    public AdProcessLog(String screen, IKAdapterDto adapterDto) {
        super(0);
        this.screen = screen;
        this.adapterDto = adapterDto;
    }

    @Override
    public final String invoke() {
        // getAdNetwork is called inside invoke, so the value reflects the adapter when the message
        // is built, not when the lambda was created.
        return screen + ", process " + adapterDto.getAdNetwork();
    }
}
