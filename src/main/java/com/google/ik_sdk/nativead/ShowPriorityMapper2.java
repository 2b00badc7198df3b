/*
 * Shared one-argument function that maps a loaded ad to its show priority, for use as a sort key.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class ShowPriorityMapper2 extends Lambda implements Function1 {
    public static final ShowPriorityMapper2 INSTANCE = new ShowPriorityMapper2();

    public ShowPriorityMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        // A null ad fails here at once, before getShowPriority is called.
        Intrinsics.checkNotNullParameter(ikSdkBaseLoadedAd, "it");
        return ikSdkBaseLoadedAd.getShowPriority();
    }
}
