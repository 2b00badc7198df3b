package com.google.ik_sdk.nativead;

import ad.widget.show.LambdaBase;
import ad.widget.show.NullChecks;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

/**
 * Maps a loaded ad to its ad priority, usable as a sort or selector key.
 */
public final class AdPriorityGetter2 extends LambdaBase implements Function1 {
    public static final AdPriorityGetter2 instance  = new AdPriorityGetter2();

    public AdPriorityGetter2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        // A null ad fails here rather than inside getAdPriority.
        NullChecks.checkNotNullParameter(ad, "it");
        return ad.getAdPriority();
    }
}
