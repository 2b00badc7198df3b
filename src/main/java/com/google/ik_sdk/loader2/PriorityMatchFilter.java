/*
 * Tests whether a loaded ad's priority equals a fixed unit's priority, for use wherever a
 * one-argument predicate over loaded ads is expected.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.jvm.functions.Function1;

public final class PriorityMatchFilter extends Lambda implements Function1 {

    public final IKAdUnitDto dto;

    public PriorityMatchFilter(IKAdUnitDto iKAdUnitDto) {
        super(1);
        dto = iKAdUnitDto;
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        int priority = iKSdkBaseLoadedAd.getAdPriority();
        Integer adPriority = dto.getAdPriority();
        // When the unit has no priority nothing matches; otherwise an ad of priority 4 matches
        // only a unit of priority 4.
        return adPriority != null && priority == adPriority;
    }
}
