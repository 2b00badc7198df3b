/*
 * Tests whether a loaded ad equals one fixed ad, for use wherever a one-argument predicate over
 * loaded ads is expected.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class SameAdPredicate extends Lambda implements Function1 {

    public final IKSdkBaseLoadedAd ad;

    public SameAdPredicate(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        super(1);
        ad = iKSdkBaseLoadedAd;
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        // Uses equals, with null handled, so an ad that equals the stored one matches even when it
        // is a different instance.
        return Intrinsics.areEqual(iKSdkBaseLoadedAd, ad);
    }
}
