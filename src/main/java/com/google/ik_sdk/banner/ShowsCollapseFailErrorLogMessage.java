/*
 * Log supplier that holds one IKAdError and, when invoked, appends it to the showAdsCollapse
 * failure prefix.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowsCollapseFailErrorLogMessage extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowsCollapseFailErrorLogMessage(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        // A null error becomes the text null and does not throw.
        return "showAdsCollapse_ onAdShowFail_ " + this.error;
    }
}
