/*
 * Turns load callbacks into a blocking result. Each outcome writes success or failure into the
 * shared AtomicBoolean, then counts down the shared latch that a waiting thread is blocked on.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.ik_sdk.listener.AdLoadListener2;

public final class LoadLatchListener implements AdLoadListener2 {

    public final AtomicBoolean loaded;

    public final CountDownLatch latch;

    public LoadLatchListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loaded = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The flag is written before countDown, so the thread released from await reads this
        // outcome rather than an earlier value.
        this.loaded.set(false);
        this.latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }
}
