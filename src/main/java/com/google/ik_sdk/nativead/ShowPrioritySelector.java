/*
 * A one-argument function that returns a loaded ad's show priority, shared through the single
 * instance field so callers can pass it as a key selector over loaded ads.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class ShowPrioritySelector extends Lambda implements Function1 {
    public static final ShowPrioritySelector instance = new ShowPrioritySelector();

    public ShowPrioritySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        // A null argument fails here, before getShowPriority is read.
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        return iKSdkBaseLoadedAd.getShowPriority();
    }
}
