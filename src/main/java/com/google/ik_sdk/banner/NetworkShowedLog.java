/*
 * Supplies the fixed log text reporting a successful show by the primary ad network. The text
 * contains a doubled space.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NetworkShowedLog extends Lambda implements Function0 {
    public static final NetworkShowedLog instance = new NetworkShowedLog();

    public NetworkShowedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetwork_  onAdShowed";
    }
}
