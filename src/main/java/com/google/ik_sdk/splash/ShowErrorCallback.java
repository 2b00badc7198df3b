package com.google.ik_sdk.splash;

import ad.widget.show.AdShowListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

import com.google.ik_sdk.ads4.DeviceInfoProvider;
import com.google.ik_sdk.listener.AdShowCallback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function1;

/**
 * Error path for a show attempt; clears pending callbacks so the error is delivered at most once.
 */
public final class ShowErrorCallback implements AdShowCallback {
    public final Ref.ObjectRef $pendingCallback;
    public final Ref.ObjectRef $timeoutCallback;
    public final Ref.ObjectRef $timeoutJob$inlined;
    public final Ref.ObjectRef $showCallback$inlined;
    public final AdShowListener $listener;

    public ShowErrorCallback(Ref.ObjectRef jobHolder, Ref.ObjectRef jobHolder2, Ref.ObjectRef jobHolder3, Ref.ObjectRef jobHolder4, AdShowListener adShowListener) {
        this.$pendingCallback = jobHolder;
        this.$timeoutCallback = jobHolder2;
        this.$timeoutJob$inlined = jobHolder3;
        this.$showCallback$inlined = jobHolder4;
        this.$listener = adShowListener;
    }

    public final void dispatchError(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        Function1 function1 = (Function1) this.$pendingCallback.element;
        if (function1 != null) {
            // The pending callback is taken before the holders are cleared; both holders are then
            // reset.
            function1.invoke(iKAdError);
        }
        this.$timeoutCallback.element = null;
        this.$pendingCallback.element = null;
        // Resets the global showing flag so later ads may be shown.
        DeviceInfoProvider.isAdShowing = false;
    }

    /** The first ad is on screen: the shown handler stops the countdown and tells the app. */
    @Override
    public final void onAdShowed(int priority) {
        Function0 function0 = (Function0) this.$timeoutCallback.element;
        this.$timeoutCallback.element = null;
        this.$pendingCallback.element = null;
        DeviceInfoProvider.isAdShowing = true;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        dispatchError(iKAdError);
    }

    @Override
    public final void onAdDismiss() {
        this.$timeoutCallback.element = null;
        this.$pendingCallback.element = null;
        DeviceInfoProvider.isAdShowing = false;
        this.$listener.onAdsDismiss();
    }
}
