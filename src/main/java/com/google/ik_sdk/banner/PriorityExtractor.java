/*
 * Single-argument function object, shared as INSTANCE, that casts its input to SDKAdPriorityDto
 * and returns that object's ad priority. A null input fails the not-null check and throws; any
 * other type throws ClassCastException.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;

import kotlin.jvm.functions.Function1;

public final class PriorityExtractor extends Lambda implements Function1 {
    public static final PriorityExtractor INSTANCE = new PriorityExtractor();

    public PriorityExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        SDKAdPriorityDto dto = (SDKAdPriorityDto) p1;
        Intrinsics.checkNotNullParameter(dto, "it");
        return dto.getAdPriority();
    }
}
