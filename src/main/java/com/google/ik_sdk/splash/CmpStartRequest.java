/*
 * Builds a log line at consent start from two flags captured when it is created.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpStartRequest extends Lambda implements Function0 {
    public final boolean $needRequest;
    public final boolean $canRequestAd;

    public CmpStartRequest(boolean z, boolean z2) {
        super(0);
        this.$needRequest = z;
        this.$canRequestAd = z2;
    }

    @Override
    public final String invoke() {
        // For needRequest true and canRequestAd false, yields "cmp start
        // needRequest=true,canRequestAd=false".
        return "cmp start needRequest=" + this.$needRequest + ",canRequestAd=" + this.$canRequestAd;
    }
}
