/*
 * Log message supplier that captures an Activity and appends that activity's toString() to a fixed
 * message when invoked.
 */
package com.google.ik_sdk.ads4;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ResumeAdsInvalidLog extends Lambda implements Function0 {
    public final Activity activity;

    public ResumeAdsInvalidLog(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        // The string is built only at invoke time, so it reflects the activity's toString() at
        // that moment.
        return "activity show resume ads not valid:" + this.activity;
    }
}
