/*
 * A shared one-argument function that maps a loaded ad to its ad priority, for callers that need
 * the priority as a selector value.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPriorityGetter2 extends Lambda implements Function1 {
    public static final AdPriorityGetter2 instance  = new AdPriorityGetter2();

    public AdPriorityGetter2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        // Throws on a null ad; an argument of another type fails one line earlier with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(ad, "it");
        return ad.getAdPriority();
    }
}
