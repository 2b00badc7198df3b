/*
 * A one-argument Kotlin function, shared through INSTANCE, that maps an SDKAdPriorityDto to the
 * value of its getAdPriority.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;

import kotlin.jvm.functions.Function1;

public final class GetAdPriority extends Lambda implements Function1 {
    public static final GetAdPriority INSTANCE = new GetAdPriority();

    public GetAdPriority() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SDKAdPriorityDto it = (SDKAdPriorityDto) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A non-DTO argument fails the cast, and a null one fails the check, before the getter
        // runs.
        return it.getAdPriority();
    }
}
