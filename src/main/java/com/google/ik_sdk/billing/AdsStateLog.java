package com.google.ik_sdk.billing;

import ad.widget.show.AdsFlag;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message of the two ad flags and whether the result list has entries.
 */
public final class AdsStateLog extends Lambda implements Function0 {
    public final List resultList;
    public final AdsFlag purchasedAds;
    public final AdsFlag subscribedAds;

    public AdsStateLog(AdsFlag adsFlag, AdsFlag adsFlag2, List list) {
        super(0);
        this.subscribedAds = adsFlag;
        this.purchasedAds = adsFlag2;
        this.resultList = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        AdsFlag adsFlag = this.subscribedAds;
        AdsFlag adsFlag2 = this.purchasedAds;
        List list = this.resultList;
        StringBuilder sb = new StringBuilder(" onBillingFail_ isSubscribedAds=");
        sb.append(adsFlag.enabled);
        sb.append(", isPurScribedAds=");
        sb.append(adsFlag2.enabled);
        sb.append(", resultList=");
        // Logs true when the list is non-empty, not its size; a null list throws.
        sb.append(!list.isEmpty());
        return sb.toString();
    }
}
