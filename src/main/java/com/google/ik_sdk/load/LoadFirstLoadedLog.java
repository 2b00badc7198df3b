package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda for a successful per-adapter load; logs {@code "loadFirstAdInner process
 * <adNetwork> onAdLoaded"}.
 */
public final class LoadFirstLoadedLog extends Lambda<String> implements Function0<String> {

    /**
     * Captured at construction; the network name is read when the message is built.
     */
    public final IKAdapterDto adapterDto;

    public LoadFirstLoadedLog(IKAdapterDto adapterDto) {
        super(0);
        this.adapterDto = adapterDto;
    }

    @Override
    public final String invoke() {
        // Printed under the "loadFirstAds" tag by LoadFirstAdsCallback.
        return "loadFirstAdInner process " + adapterDto.getAdNetwork() + " onAdLoaded";
    }
}
