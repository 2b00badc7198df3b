/*
 * Stateless key function that returns a loaded ad's priority as a boxed value; it computes exactly
 * what AdPriorityGetter does.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPriorityProvider extends Lambda implements Function1 {
    public static final AdPriorityProvider INSTANCE = new AdPriorityProvider();

    public AdPriorityProvider() {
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
