/*
 * Builds, only when invoked, the log line for one adapter's failed load, so the caller can hand
 * over this object and the text is assembled only if the logger asks for it.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class AdLoadFailLog2 extends Lambda implements Function0 {
    public final String prefix;
    public final IKAdapterDto adapterDto;
    public final IKAdError adError;

    public AdLoadFailLog2(String str, IKAdapterDto iKAdapterDto, IKAdError iKAdError) {
        super(0);
        this.prefix = str;
        this.adapterDto = iKAdapterDto;
        this.adError = iKAdError;
    }

    @Override
    public final String invoke() {
        // Example: prefix "tag", network X and error E give "tag, process X onAdLoadFail E", where
        // X and E appear as their string forms.
        return this.prefix + ", process " + this.adapterDto.getAdNetwork() + " onAdLoadFail " + this.adError;
    }
}
