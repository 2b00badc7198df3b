/*
 * A singleton one-argument function that returns an SDKAdPriorityDto's show priority, usable as a
 * sort or selection key over priority DTOs.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;

import kotlin.jvm.functions.Function1;

public final class DtoShowPriorityGetter extends Lambda implements Function1 {
    public static final DtoShowPriorityGetter INSTANCE = new DtoShowPriorityGetter();

    public DtoShowPriorityGetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of another type fails with ClassCastException, while null passes the cast
        // and is then rejected by checkNotNull.
        SDKAdPriorityDto sDKAdPriorityDto = (SDKAdPriorityDto) obj;
        Intrinsics.checkNotNull(sDKAdPriorityDto, "it");
        return sDKAdPriorityDto.getShowPriority();
    }
}
