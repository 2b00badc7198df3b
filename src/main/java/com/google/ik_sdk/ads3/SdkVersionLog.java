/*
 * Supplies a fixed SDK version log line from one shared instance.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SdkVersionLog extends Lambda implements Function0 {
    public static final SdkVersionLog INSTANCE = new SdkVersionLog();

    public SdkVersionLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The text is constant, including its leading spaces and colon separators.
        return " :: Android SDK Version ::           3.00.495-sample-app-release";
    }
}
