/*
 * Reports one adapter's load result into counters shared by several callbacks and wakes a single
 * waiting coroutine. Success increments loadedCount and failure increments failedCount, each after
 * a "loadFirstAds" log line; either then resumes the continuation with Unit if it is still active.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Load callback for one adapter: counts the load as loaded or failed and resumes the waiting
 * continuation if it is still active.
 */
public final class LoadFirstAdsCallback implements AdLoadListener2 {

    /**
     * Shared across adapters, so after three callbacks the waiter can read totals such as 2 loaded
     * and 1 failed.
     */
    public final AtomicInteger loadedCount;
    public final CancellableContinuation continuation;
    public final IKAdapterDto adapterDto;
    public final AtomicInteger failedCount;

    public LoadFirstAdsCallback(AtomicInteger loadedCount, CancellableContinuation continuation,
                                IKAdapterDto adapterDto, AtomicInteger failedCount) {
        this.loadedCount = loadedCount;
        this.continuation = continuation;
        this.adapterDto = adapterDto;
        this.failedCount = failedCount;
    }

    @Override
    public final void onAdLoaded() {
        AdManager.INSTANCE.log("loadFirstAds", new LoadFirstLoadedLog(this.adapterDto));
        this.loadedCount.incrementAndGet();
        // Only an outcome arriving while the continuation is active resumes it; later callbacks
        // still count but skip resuming once it has been resumed or cancelled.
        if (this.continuation.isActive()) {
            Continuation waiting = this.continuation;
            waiting.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdManager.INSTANCE.log("loadFirstAds", new LoadFirstFailLog(this.adapterDto, error));
        this.failedCount.incrementAndGet();
        if (this.continuation.isActive()) {
            Continuation waiting = this.continuation;
            waiting.resumeWith(Unit.INSTANCE);
        }
    }
}
