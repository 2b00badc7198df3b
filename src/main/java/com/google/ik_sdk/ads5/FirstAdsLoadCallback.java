/*
 * Per-adapter callback used while a coroutine waits for the first ad. On each outcome it logs the
 * adapter's network, increments the matching counter and resumes the waiting continuation with
 * Unit. The caller supplies the counters, so it can read the success and failure totals after it
 * resumes.
 */
package com.google.ik_sdk.ads5;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FirstAdsLoadCallback implements com.google.ik_sdk.listener.AdLoadListener2 {
    /**
     * The counters are atomic, so callbacks that arrive on different threads still add up
     * correctly.
     */
    public final AtomicInteger successCount;
    public final CancellableContinuation continuation;
    public final IKAdapterDto adapter;
    public final AtomicInteger failCount;

    public FirstAdsLoadCallback(AtomicInteger atomicInteger, CancellableContinuation cancellableContinuationImpl, IKAdapterDto adapterDto, AtomicInteger atomicInteger2) {
        this.successCount = atomicInteger;
        this.continuation = cancellableContinuationImpl;
        this.adapter = adapterDto;
        this.failCount = atomicInteger2;
    }

    @Override
    public final void onAdLoaded() {
        AdManager.logFor(AdManager.INSTANCE, "loadFirstAds", new ProcessLoadedLog(this.adapter));
        this.successCount.incrementAndGet();
        // Only a callback that arrives while the continuation is still active resumes it; resuming
        // an already resumed continuation throws, so later outcomes are only counted. For example,
        // if A loads and then B fails, each counter ends at 1, but only A's call resumes.
        if (this.continuation.isActive()) {
            Continuation cont = this.continuation;
            cont.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // A null error is rejected before anything is logged or counted.
        Intrinsics.checkNotNullParameter(error, "error");
        AdManager.logFor(AdManager.INSTANCE, "loadFirstAds", new ProcessFailLog(this.adapter, error));
        this.failCount.incrementAndGet();
        if (this.continuation.isActive()) {
            Continuation cont = this.continuation;
            cont.resumeWith(Unit.INSTANCE);
        }
    }
}
