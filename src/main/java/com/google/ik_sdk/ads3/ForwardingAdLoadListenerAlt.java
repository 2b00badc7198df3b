/*
 * Relays load success and load failure to the wrapped AdLoadListener2 synchronously, with nothing
 * added except the error's null check.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ForwardingAdLoadListenerAlt implements AdLoadListener2 {
    public final AdLoadListener2 listener;

    public ForwardingAdLoadListenerAlt(AdLoadListener2 adLoadListener2) {
        this.listener = adLoadListener2;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null error from a Java caller throws here, and the wrapped listener is not called.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.listener.onAdLoadFail(iKAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded();
    }
}
