/*
 * Builds the log text for a failed load-and-show, holding the error so the message is put together
 * only when invoked.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNetworkFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public LoadAndShowNetworkFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        StringBuilder sb = new StringBuilder("loadAndShowAdNetwork_ onAdShowFail_ ");
        // StringBuilder appends the error's toString, or null when no error was given.
        sb.append(this.error);
        return sb.toString();
    }
}
