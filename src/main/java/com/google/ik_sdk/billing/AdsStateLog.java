/*
 * Builds a debug message about a billing failure, but only when invoke is called. It reads the
 * current values of two shared boolean references and checks whether the result list has any
 * entries. Because the references are read at call time, the message shows their state at logging
 * time, not at construction time.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AdsStateLog extends Lambda implements Function0 {
    public final List resultList;
    public final Ref.BooleanRef purchasedAds;
    public final Ref.BooleanRef subscribedAds;

    /**
     * The first argument is stored as the subscribed flag and the second as the purchased flag, so
     * callers must pass them in that order.
     */
    public AdsStateLog(Ref.BooleanRef adsFlag, Ref.BooleanRef adsFlag2, List list) {
        super(0);
        this.subscribedAds = adsFlag;
        this.purchasedAds = adsFlag2;
        this.resultList = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        Ref.BooleanRef adsFlag = this.subscribedAds;
        Ref.BooleanRef adsFlag2 = this.purchasedAds;
        List list = this.resultList;
        StringBuilder sb = new StringBuilder(" onBillingFail_ isSubscribedAds=");
        sb.append(adsFlag.element);
        sb.append(", isPurScribedAds=");
        sb.append(adsFlag2.element);
        sb.append(", resultList=");
        // Only emptiness is logged, not the entries: an empty list prints "resultList=false". A
        // null list throws here.
        sb.append(!list.isEmpty());
        return sb.toString();
    }
}
