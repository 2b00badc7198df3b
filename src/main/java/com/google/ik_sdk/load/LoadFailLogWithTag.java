/*
 * Builds, only when invoked, a failure log line that carries a caller-supplied tag.
 * CustomInterLoadCallback uses it, producing for example "inter_custom, onAdLoadFail E" for error
 * E.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadFailLogWithTag extends Lambda implements Function0 {
    public final String tag;
    public final IKAdError adError;

    public LoadFailLogWithTag(String str, IKAdError iKAdError) {
        super(0);
        this.tag = str;
        this.adError = iKAdError;
    }

    @Override
    public final String invoke() {
        return this.tag + ", onAdLoadFail " + this.adError;
    }
}
