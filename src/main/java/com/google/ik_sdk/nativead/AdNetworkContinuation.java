/*
 * Holds the suspended state of AdLoaderManager.fetchAdsForNetwork, keeping the ads list, the
 * network being fetched and the resumed result, and resumes the function by calling it again with
 * this frame.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class AdNetworkContinuation extends ContinuationImpl {
    public ArrayList ads;
    public AdNetwork network;
    public Object result;
    public int resumeLabel;

    public AdNetworkContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption under the Kotlin coroutine convention.
        this.resumeLabel |= Integer.MIN_VALUE;
        return AdLoaderManager.fetchAdsForNetwork(false, null, null, 0, this);
    }
}
