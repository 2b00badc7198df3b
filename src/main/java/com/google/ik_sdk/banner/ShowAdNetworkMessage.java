/*
 * Returns the constant log text for starting a network ad show; stateless, so one INSTANCE is
 * reused.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkMessage extends Lambda implements Function0 {
    public static final ShowAdNetworkMessage INSTANCE = new ShowAdNetworkMessage();

    public ShowAdNetworkMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork";
    }
}
