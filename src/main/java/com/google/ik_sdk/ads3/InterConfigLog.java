/*
 * Lazily reports whether an interstitial config holds data, as "configInter=" plus the formatted
 * flag.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class InterConfigLog extends Lambda implements Function0 {
    public final IKSdkProdInterDto interConfig;

    public InterConfigLog(final IKSdkProdInterDto interConfig) {
        super(0);
        this.interConfig = interConfig;
    }

    @Override
    public final String invoke() {
        final IKSdkProdInterDto interConfig = this.interConfig;
        Collection data;
        // A null config and null or empty data both give false; only a non-empty collection gives
        // true, so a config with one entry reports true.
        if (interConfig != null) {
            data = interConfig.getData();
        } else {
            data = null;
        }
        return "configInter=" + CoroutineLauncher.format(Boolean.valueOf(!(data == null || data.isEmpty())));
    }
}
