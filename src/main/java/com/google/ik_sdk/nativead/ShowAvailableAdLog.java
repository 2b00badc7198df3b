/*
 * A shared no-argument function returning the fixed log text for the showAvailableAd step of
 * showAdNetworkBackup.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAvailableAdLog extends Lambda implements Function0 {
    public static final ShowAvailableAdLog instance = new ShowAvailableAdLog();

    public ShowAvailableAdLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup_ showAvailableAd";
    }
}
