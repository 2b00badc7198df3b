/*
 * Builds a log text with the current count of ad views held by the native adapter, for example
 * size=3 when it holds three; the count is read each time the text is built.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class BannerManagerSizeLogger extends Lambda implements Function0 {
    public final AdMobNativeAdapter this$0;

    public BannerManagerSizeLogger(AdMobNativeAdapter adMobNativeAdapter) {
        super(0);
        this.this$0 = adMobNativeAdapter;
    }

    @Override
    public final String invoke() {
        return "size=" + AdMobNativeAdapter.getAdViews(this.this$0).size();
    }
}
