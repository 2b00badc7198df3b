/*
 * Adapts the two-argument AdLoadCallback interface to AdLoadListener2, dropping the network name
 * and the loaded ad and passing on only success or the error.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadCallback;
import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdLoadListenerAdapter implements AdLoadCallback {
    public final AdLoadListener2 listener;

    @Override
    public final void onAdLoaded(String adNetwork, Object ad) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.listener.onAdLoaded();
    }

    @Override
    public final void onAdLoadFail(String adNetwork, Object obj) {
        // The untyped failure payload is cast to IKAdError; a value of any other type throws
        // ClassCastException before the null check runs.
        IKAdError error = (IKAdError) obj;
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        this.listener.onAdLoadFail(error);
    }

    public AdLoadListenerAdapter(AdLoadListener2 listener) {
        this.listener = listener;
    }
}
