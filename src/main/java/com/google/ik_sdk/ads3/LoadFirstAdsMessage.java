package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text for the first ad load of an AdLoader2.
 */
public final class LoadFirstAdsMessage extends Lambda implements Function0 {
    public final AdLoader2 $instance;

    public LoadFirstAdsMessage(AdLoader2 adManager) {
        super(0);
        this.$instance = adManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The ad type is read when the message is invoked.
        return "start load first ads type=" + this.$instance.getAdsType();
    }
}
