/*
 * Builds the log text for a failed preload, holding the error; NativeLoadListenerWrapper creates
 * one for each failure.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class PreloadLoadFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public PreloadLoadFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override 
    public final String invoke() {
        StringBuilder sb = new StringBuilder("preloadAd_ onAdLoadFail_ ");
        // Appends the error's toString, or null when error is null.
        sb.append(this.error);
        return sb.toString();
    }
}
