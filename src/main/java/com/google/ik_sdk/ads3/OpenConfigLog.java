/*
 * Builds a log line stating whether the app-open config holds any data entries. The boolean is
 * rendered through CoroutineLauncher.toLogValue.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class OpenConfigLog extends Lambda implements Function0 {
    public final IKSdkProdOpenDto openDto;

    public OpenConfigLog(IKSdkProdOpenDto openDto) {
        super(0);
        this.openDto = openDto;
    }

    @Override
    public final String invoke() {
        Collection collection;
        boolean hasData;
        IKSdkProdOpenDto openDto = this.openDto;
        // A null config, a null data collection and an empty collection all yield false. Only a
        // non-empty collection yields true, so missing config never throws here.
        if (openDto != null) {
            collection = openDto.getData();
        } else {
            collection = null;
        }
        if (collection != null && !collection.isEmpty()) {
            hasData = true;
        } else {
            hasData = false;
        }
        return "configOpen=" + CoroutineLauncher.toLogValue(Boolean.valueOf(hasData));
    }
}
