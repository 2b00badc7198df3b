/*
 * Key function that maps a loaded ad to its priority, returned boxed, suitable as a sort key or as
 * a max-by selector.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPriorityGetter extends Lambda implements Function1 {
    public static final AdPriorityGetter INSTANCE = new AdPriorityGetter();

    public AdPriorityGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        // A null element fails the parameter check instead of producing a key.
        Intrinsics.checkNotNullParameter(ad, "it");
        return ad.getAdPriority();
    }
}
