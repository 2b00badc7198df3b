/*
 * Supplies the fixed log text reporting that a network ad was shown; stateless, so the shared
 * INSTANCE serves all calls.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkShowedMessage extends Lambda implements Function0 {
    public static final ShowAdNetworkShowedMessage INSTANCE = new ShowAdNetworkShowedMessage();

    public ShowAdNetworkShowedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork_ onAdShowed";
    }
}
