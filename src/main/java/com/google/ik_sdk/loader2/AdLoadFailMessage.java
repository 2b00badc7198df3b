/*
 * Builds a log line for a failed ad load only when invoked, prefixing the IKAdError's string form
 * with "onAdLoadFail ".
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class AdLoadFailMessage extends Lambda implements Function0 {
    public final IKAdError error;

    public AdLoadFailMessage(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "onAdLoadFail " + this.error;
    }
}
