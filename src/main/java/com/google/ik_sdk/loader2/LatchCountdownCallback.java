/*
 * Counts down a shared latch once per load result and records in a shared AtomicBoolean whether a
 * load succeeded. With a latch of count N created for N loads, a waiter wakes after every load has
 * reported, and the flag is true if at least one did.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchCountdownCallback implements AdLoadListener2 {

    public final AtomicBoolean flag;

    public final CountDownLatch latch;

    public LatchCountdownCallback(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        flag = atomicBoolean;
        latch = countDownLatch;
    }

    @Override
    public final void onAdLoaded() {
        // The flag is set before countDown, so a thread that returns from await sees the write.
        flag.set(true);
        latch.countDown();
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        if (iKAdError.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            // A READY_CURRENT_AD failure counts as success, while other failures leave the flag as
            // it was; a true set by an earlier load is never cleared.
            flag.set(true);
        }
        latch.countDown();
    }
}
