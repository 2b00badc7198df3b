/*
 * Supplies the fixed log text marking the start of showing a network ad; the shared INSTANCE holds
 * no state.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkLogMessage extends Lambda implements Function0 {
    public static final ShowAdNetworkLogMessage INSTANCE = new ShowAdNetworkLogMessage();

    public ShowAdNetworkLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork";
    }
}
