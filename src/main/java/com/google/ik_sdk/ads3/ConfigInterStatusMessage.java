/*
 * Lazily builds a log line telling whether the inter config has any data entries.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ConfigInterStatusMessage extends Lambda implements Function0 {
    public final IKSdkProdInterDto $interConfig;

    public ConfigInterStatusMessage(IKSdkProdInterDto iKSdkProdInterDto) {
        super(0);
        this.$interConfig = iKSdkProdInterDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        IKSdkProdInterDto iKSdkProdInterDto = this.$interConfig;
        // A null config yields null data, and null or empty data formats as false. One entry or
        // more formats as true.
        Collection data = iKSdkProdInterDto != null ? iKSdkProdInterDto.getData() : null;
        return "configInter=" + CoroutineLauncher.format(Boolean.valueOf(!(data == null || data.isEmpty())));
    }
}
