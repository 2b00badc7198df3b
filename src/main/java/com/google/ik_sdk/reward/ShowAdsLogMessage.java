/*
 * Wraps another lazy message under the fixed name "showAds", evaluating it only on invoke; inner
 * "x" yields "showAds:x".
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowAdsLogMessage extends Lambda implements Function0 {
    public final String name;
    public final Function0 lazyMessage;

    public ShowAdsLogMessage(Function0 lazyMessage) {
        super(0);
        this.lazyMessage = lazyMessage;
        this.name = "showAds";
    }

    @Override
    public final String invoke() {
        return name + ":" + lazyMessage.invoke();
    }
}
