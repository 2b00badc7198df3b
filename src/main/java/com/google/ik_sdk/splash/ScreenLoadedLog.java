/*
 * Lazily yields "screen = <name> onAdLoaded"; BannerPreloadListener builds it after a successful
 * preload.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenLoadedLog extends Lambda implements Function0 {
    public final String $screenName;

    public ScreenLoadedLog(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override
    public final String invoke() {
        return "screen = " + this.$screenName + " onAdLoaded";
    }
}
