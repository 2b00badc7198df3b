package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a showAdNetwork failure, including the error text.
 */
public final class ShowAdNetworkFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowAdNetworkFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override 
    public final String invoke() {
        StringBuilder sb = new StringBuilder("showAdNetwork_ onAdShowFail_ ");
        sb.append(this.error);
        return sb.toString();
    }
}
