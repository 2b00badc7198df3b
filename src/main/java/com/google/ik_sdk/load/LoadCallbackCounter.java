/*
 * Bridges one adapter's load result into a suspended coroutine and a load counter. Each callback
 * logs the outcome under "loadAdLabel", increments the counter when the ad is usable, and resumes
 * the waiting continuation if it is still active. Several instances can receive the same
 * AtomicInteger, so a caller can wait on the continuation and then read how many adapters
 * succeeded.
 */
package com.google.ik_sdk.load;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class LoadCallbackCounter implements AdLoadListener2 {
    public final IKAdapterDto adapterDto;
    /**
     * Comes from the caller and may be shared between adapters. The atomic increment keeps
     * concurrent callbacks from losing counts.
     */
    public final AtomicInteger loadedCount;
    /**
     * Resumed at most once from here. Both callbacks resume it with Unit, so the waiter learns
     * that a result arrived but not which one.
     */
    public final CancellableContinuation continuation;
    public final String tag;

    public LoadCallbackCounter(AtomicInteger atomicInteger, CancellableContinuation continuation, String str, IKAdapterDto iKAdapterDto) {
        this.loadedCount = atomicInteger;
        this.continuation = continuation;
        this.tag = str;
        this.adapterDto = iKAdapterDto;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        AdManager.INSTANCE.log("loadAdLabel", new AdLoadedLog2(this.tag, this.adapterDto));
        // The increment comes before the resume, so the resumed coroutine already sees the updated
        // count.
        this.loadedCount.incrementAndGet();
        // Resuming a CancellableContinuation that is already resumed or cancelled is an error, so
        // an inactive continuation is left alone.
        if (this.continuation.isActive()) {
            Continuation cancellableContinuation = this.continuation;
            cancellableContinuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // Example: two adapters share a counter. One loads, and the other fails with
        // READY_CURRENT_AD, so the count is 2. With any other failure code the count is 1.
        AdManager.INSTANCE.log("loadAdLabel", new AdLoadFailLog2(this.tag, this.adapterDto, iKAdError));
        // an ad that is already ready still counts as loaded
        if (iKAdError.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.loadedCount.incrementAndGet();
        }
        // A failure still wakes the waiter, so one failed adapter does not leave the coroutine
        // suspended.
        if (this.continuation.isActive()) {
            Continuation cancellableContinuation = this.continuation;
            cancellableContinuation.resumeWith(Unit.INSTANCE);
        }
    }
}
