/*
 * Singleton log lambda reporting fetch completion along with RemoteConfigManager.isReady().
 * Readiness is read each time the message is built, so it reflects the current state.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FetchCompleteLog extends Lambda implements Function0 {
    public static final FetchCompleteLog INSTANCE = new FetchCompleteLog();

    public FetchCompleteLog() {
        super(0);
    }

    public static String fetchCompleteMessage() {
        return "onComplete onFetchConfig=" + RemoteConfigManager.isReady();
    }

    @Override
    public final Object invoke() {
        return fetchCompleteMessage();
    }
}
