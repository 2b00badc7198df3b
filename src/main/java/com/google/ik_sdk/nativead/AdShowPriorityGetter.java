/*
 * A shared one-argument function that returns a loaded ad's show priority rather than its ad
 * priority.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdShowPriorityGetter extends Lambda implements Function1 {
    public static final AdShowPriorityGetter instance = new AdShowPriorityGetter();

    public AdShowPriorityGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so a wrong type throws ClassCastException, while
        // null passes the cast and throws at the check.
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNullParameter(ad, "it");
        return ad.getShowPriority();
    }
}
