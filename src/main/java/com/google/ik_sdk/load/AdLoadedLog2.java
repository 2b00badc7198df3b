/*
 * Builds, only when invoked, the log line for a successful load on one adapter's network.
 * LoadCallbackCounter passes it to AdManager.log.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class AdLoadedLog2 extends Lambda implements Function0 {
    public final String prefix;
    public final IKAdapterDto adapterDto;

    public AdLoadedLog2(String str, IKAdapterDto iKAdapterDto) {
        super(0);
        this.prefix = str;
        this.adapterDto = iKAdapterDto;
    }

    @Override
    public final String invoke() {
        // Example: prefix "tag" and network X give "tag, process X onAdLoaded".
        return this.prefix + ", process " + this.adapterDto.getAdNetwork() + " onAdLoaded";
    }
}
