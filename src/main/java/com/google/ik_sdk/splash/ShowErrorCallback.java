package com.google.ik_sdk.splash;

import ad.widget.show.AdShowListener;
import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.DeviceInfoProvider;
import com.google.ik_sdk.callback.AdCallback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function1;

/**
 * Error path for a show attempt; clears pending callbacks so the error is delivered at most once.
 */
public final class ShowErrorCallback implements AdCallback {
    public final JobHolder $pendingCallback;
    public final JobHolder $timeoutCallback;
    public final JobHolder $timeoutJob$inlined;
    public final JobHolder $showCallback$inlined;
    public final AdShowListener $listener;

    public ShowErrorCallback(JobHolder jobHolder, JobHolder jobHolder2, JobHolder jobHolder3, JobHolder jobHolder4, AdShowListener adShowListener) {
        this.$pendingCallback = jobHolder;
        this.$timeoutCallback = jobHolder2;
        this.$timeoutJob$inlined = jobHolder3;
        this.$showCallback$inlined = jobHolder4;
        this.$listener = adShowListener;
    }

    public final void dispatchError(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        Function1 function1 = (Function1) this.$pendingCallback.value;
        if (function1 != null) {
            // The pending callback is taken before the holders are cleared; both holders are then
            // reset.
            function1.invoke(iKAdError);
        }
        this.$timeoutCallback.value = null;
        this.$pendingCallback.value = null;
        // Resets the global showing flag so later ads may be shown.
        DeviceInfoProvider.isAdShowing = false;
    }
}
