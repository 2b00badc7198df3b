/*
 * A shared one-argument function that returns a loaded ad's ad priority; it reads the same getter
 * as AdPriorityGetter2.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPriorityGetterLegacy extends Lambda implements Function1 {
    public static final AdPriorityGetterLegacy instance = new AdPriorityGetterLegacy();

    public AdPriorityGetterLegacy() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNullParameter(ad, "it");
        // The priority comes back boxed as Object, as the Function1 contract requires; a null ad
        // throws at the check above.
        return ad.getAdPriority();
    }
}
