/*
 * Turns one banner preload result into a boolean plus a latch release. Each callback logs under
 * the BannerController tag, stores success or failure in the shared AtomicBoolean, and then counts
 * the shared CountDownLatch down so a waiting thread can read the outcome.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableJob;

public final class BannerLoadLatchListener implements AdLoadListener2 {
    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public BannerLoadLatchListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loaded = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public final void onAdLoaded() {
        CompletableJob completableJob = com.google.ik_sdk.ads4.AdLogger.logJob;
        com.google.ik_sdk.ads4.AdLogger.log("BannerController", PreloadLoadedLog.INSTANCE);
        // The flag is set before countDown because actions before countDown are visible to a
        // thread once its await returns.
        this.loaded.set(true);
        latch.countDown();
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        CompletableJob completableJob = com.google.ik_sdk.ads4.AdLogger.logJob;
        com.google.ik_sdk.ads4.AdLogger.log("BannerController", new PreloadErrorLog(error));
        this.loaded.set(false);
        latch.countDown();
    }
}
