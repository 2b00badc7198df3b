/*
 * Bridges an asynchronous ad load to a blocking waiter. Each callback records success or failure
 * in the shared AtomicBoolean, then counts down the shared latch, so a thread awaiting the latch
 * can read the outcome.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchAdLoadListener implements AdLoadListener2 {
    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public LatchAdLoadListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loaded = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNull(iKAdError, "error");
        // The flag is set before countDown, so a thread released from await is guaranteed to see
        // this value under java.util.concurrent memory rules.
        this.loaded.set(false);
        this.latch.countDown();
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }
}
