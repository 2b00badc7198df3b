/*
 * Lazily builds a log line naming the ad type of an AdLoader2 being refreshed.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RefreshMessage extends Lambda implements Function0 {
    public final AdLoader2 $instance;

    public RefreshMessage(AdLoader2 adManager) {
        super(0);
        this.$instance = adManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The type is read at invoke time, not when the message is created.
        return "refresh=" + this.$instance.getAdsType();
    }
}
