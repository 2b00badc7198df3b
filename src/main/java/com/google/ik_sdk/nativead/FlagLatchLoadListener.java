/*
 * Turns load callbacks into a blocking result. Each outcome records success or failure in the
 * shared AtomicBoolean, then counts down the shared latch, so a thread waiting on the latch can
 * read the flag.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.ik_sdk.listener.AdLoadListener2;

public final class FlagLatchLoadListener implements AdLoadListener2 {

    public final AtomicBoolean loaded;

    public final CountDownLatch latch;

    public FlagLatchLoadListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loaded = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The flag is set before countDown, so a thread released from await sees the value for
        // this outcome.
        this.loaded.set(false);
        this.latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }
}
