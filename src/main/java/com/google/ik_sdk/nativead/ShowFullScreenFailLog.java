/*
 * Builds the log text for a failed full-screen show, holding the error; FullScreenAdListener
 * creates one for each failure.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowFullScreenFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowFullScreenFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder("showAdFullScreen_ onAdShowFail_ ");
        // Appends the error's toString, or null when error is null.
        sb.append(this.error);
        return sb.toString();
    }
}
