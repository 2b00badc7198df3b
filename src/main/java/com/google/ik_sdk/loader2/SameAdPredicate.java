package com.google.ik_sdk.loader2;

import ad.widget.show.LambdaFunction0;
import ad.widget.show.Preconditions;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

/**
 * Predicate matching loaded ads equal to the captured ad, using equals rather than identity.
 */
public final class SameAdPredicate extends LambdaFunction0 implements Function1 {

    public final IKSdkBaseLoadedAd ad;

    public SameAdPredicate(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        super(1);
        ad = iKSdkBaseLoadedAd;
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        Preconditions.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        return Preconditions.areEqual(iKSdkBaseLoadedAd, ad);
    }
}
