/*
 * Builds the log line for a failed primary-network show, appending the stored error. Note the
 * doubled space in the text; the line is built only when invoke runs.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class NetworkShowFailErrorLog extends Lambda implements Function0 {
    public final IKAdError error;

    public NetworkShowFailErrorLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showAdNetwork_  onAdShowFail_ " + this.error;
    }
}
