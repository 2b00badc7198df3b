/*
 * Log message supplier for a failed show. It appends ", onAdShowFailed " and the error's string
 * form to the given name.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowFailedLog extends Lambda implements Function0 {
    public final String name;
    public final IKAdError error;

    public ShowFailedLog(String str, IKAdError iKAdError) {
        super(0);
        this.name = str;
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return this.name + ", onAdShowFailed " + this.error;
    }
}
