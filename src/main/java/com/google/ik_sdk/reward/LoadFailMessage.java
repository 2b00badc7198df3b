/*
 * Lazy log text for a failed load; the error is joined by string concatenation, so a null error
 * prints as "null".
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;


public final class LoadFailMessage extends Lambda implements Function0 {
    public final IKAdError error;

    public LoadFailMessage(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "onAdLoadFail " + error;
    }
}
