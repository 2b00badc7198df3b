/*
 * Builds the loadAndShowAd failure log text from a captured IKAdError each time it is invoked.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LogLoadAndShowAdFailError extends Lambda implements Function0 {
    public final IKAdError error;

    public LogLoadAndShowAdFailError(IKAdError ikAdError) {
        super(0);
        this.error = ikAdError;
    }

    @Override
    public final String invoke() {
        // The concatenation uses the error's toString, and a null error yields the text null.
        IKAdError error = this.error;
        return "loadAndShowAd_ onAdShowFail_ " + error;
    }
}
