/*
 * Lazily builds a log line telling whether the NCL config has data entries.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ConfigNclMessage extends Lambda implements Function0 {
    public final IKSdkCustomNCLDto $nclConfig;

    public ConfigNclMessage(IKSdkCustomNCLDto iKSdkCustomNCLDto) {
        super(0);
        this.$nclConfig = iKSdkCustomNCLDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        IKSdkCustomNCLDto iKSdkCustomNCLDto = this.$nclConfig;
        // A missing config, null data or an empty collection all report false. Only a collection
        // with at least one item reports true.
        Collection data = iKSdkCustomNCLDto != null ? iKSdkCustomNCLDto.getData() : null;
        return "configNCL=" + CoroutineLauncher.format(Boolean.valueOf(!(data == null || data.isEmpty())));
    }
}
