package com.google.ik_sdk.nativead;

import ad.widget.show.mw3;
import ad.widget.show.pp3;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

/**
 * Selector that returns a loaded ad's show priority, for ordering or picking among ads.
 */
public final class ShowPrioritySelector extends mw3 implements Function1 {
    public static final ShowPrioritySelector instance = new ShowPrioritySelector();

    public ShowPrioritySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        pp3.h(iKSdkBaseLoadedAd, "it");
        return iKSdkBaseLoadedAd.getShowPriority();
    }
}
