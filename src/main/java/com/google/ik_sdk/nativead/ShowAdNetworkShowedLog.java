/*
 * A shared no-argument function that gives the fixed text WidgetAdListener2 logs when a network
 * show succeeds, before it cancels its job.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkShowedLog extends Lambda implements Function0 {
    public static final ShowAdNetworkShowedLog instance = new ShowAdNetworkShowedLog();

    public ShowAdNetworkShowedLog() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        return "showAdNetwork_ onAdShowFail_ onAdShowed";
    }
}
