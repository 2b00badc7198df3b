package com.google.ik_sdk.banner;

import shared.support.core.LambdaBase;
import shared.support.core.NullChecks;

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;

import kotlin.jvm.functions.Function1;

/**
 * Key selector that maps an SDKAdPriorityDto to its show priority; a null argument fails the
 * parameter check first.
 */
public final class GetShowPriority extends LambdaBase implements Function1 {
    public static final GetShowPriority INSTANCE = new GetShowPriority();

    public GetShowPriority() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SDKAdPriorityDto it = (SDKAdPriorityDto) obj;
        NullChecks.checkNotNullParameter(it, "it");
        return it.getShowPriority();
    }
}
