/*
 * Bridges an asynchronous inline banner load to a thread that waits on a latch: each callback
 * stores the outcome in the shared flag before counting down, so the waiter reads the result once
 * await returns.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The inline preload's latch listener (InlineBannerStarter): logs under the BannerInlineController_
 * tag, then records the load result and releases the latch, as BannerLoadLatchListener does for
 * the banner preload.
 */
public final class LoadLatchListener2 implements AdLoadListener2 {
    /**
     * Both objects belong to the caller, which reads loaded after the latch opens.
     */
    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public LoadLatchListener2(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loaded = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public final void onAdLoaded() {
        com.google.ik_sdk.ads4.AdLogger.log("BannerInlineController_", PreloadLoadedMessage.INSTANCE);
        // The flag is set before countDown, so a thread released by the latch sees the new value.
        this.loaded.set(true);
        latch.countDown();
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        com.google.ik_sdk.ads4.AdLogger.log("BannerInlineController_", new InlinePreloadErrorLog(error));
        this.loaded.set(false);
        latch.countDown();
    }
}
