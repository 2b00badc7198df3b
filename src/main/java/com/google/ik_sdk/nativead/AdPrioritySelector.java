/*
 * A one-argument function that returns a loaded ad's ad priority, shared through the single
 * instance field so callers can pass it as a key selector over loaded ads.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPrioritySelector extends Lambda implements Function1 {
    public static final AdPrioritySelector instance = new AdPrioritySelector();

    public AdPrioritySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        // A null argument fails here, before getAdPriority is read.
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        return iKSdkBaseLoadedAd.getAdPriority();
    }
}
