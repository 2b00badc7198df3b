/*
 * Works as a key extractor that maps a priority record to its show priority. It holds no state, so
 * the single INSTANCE is shared by every caller.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;

import kotlin.jvm.functions.Function1;

public final class ShowPrioritySelector extends Lambda implements Function1 {
    public static final ShowPrioritySelector INSTANCE = new ShowPrioritySelector();

    public ShowPrioritySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An element of any other type fails here with ClassCastException.
        SDKAdPriorityDto dto = (SDKAdPriorityDto) obj;
        // A null element is rejected before the getter is called.
        Intrinsics.checkNotNullParameter(dto, "it");
        return dto.getShowPriority();
    }
}
