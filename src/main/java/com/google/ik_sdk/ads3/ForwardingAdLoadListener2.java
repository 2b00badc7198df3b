/*
 * Passes load callbacks straight through to the wrapped AdLoadListener2 on the calling thread. The
 * only addition is a null check on the load error, which throws before the delegate is reached.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ForwardingAdLoadListener2 implements AdLoadListener2 {

    public final AdLoadListener2 delegate;

    public ForwardingAdLoadListener2(  final AdLoadListener2 adLoadListener ) {
        delegate = adLoadListener;
    }

    @Override
    public final void onAdLoaded() {
        delegate.onAdLoaded();
    }

    @Override
    public final void onAdLoadFail( IKAdError error ) {
        Intrinsics.checkNotNullParameter( error, "error" );
        delegate.onAdLoadFail( error );
    }
}
