/*
 * Supplies the fixed log text for the step where the primary ad network shows an already available
 * ad.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NetworkShowAvailableLog extends Lambda implements Function0 {
    public static final NetworkShowAvailableLog instance = new NetworkShowAvailableLog();

    public NetworkShowAvailableLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetwork_ showAvailableAd";
    }
}
