/*
 * Prefixes an inner lazy message with the fixed name "showAds" and a colon; inner "home,
 * onAdShowed" gives "showAds:home, onAdShowed".
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowAdsLazyMessage extends Lambda implements Function0 {
    public final String name;
    public final Function0 lazyMessage;

    public ShowAdsLazyMessage(Function0 lazyMessage) {
        super(0);
        this.lazyMessage = lazyMessage;
        this.name = "showAds";
    }

    @Override
    public final String invoke() {
        return name + ":" + lazyMessage.invoke();
    }
}
