package com.google.ik_sdk.nativead;

import ad.widget.show.LambdaBase;
import ad.widget.show.NullChecks;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

/**
 * Maps a loaded ad to its show priority rather than its ad priority.
 */
public final class AdShowPriorityGetter extends LambdaBase implements Function1 {
    public static final AdShowPriorityGetter instance = new AdShowPriorityGetter();

    public AdShowPriorityGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        // A null ad throws here rather than inside getShowPriority.
        NullChecks.checkNotNullParameter(ad, "it");
        return ad.getShowPriority();
    }
}
