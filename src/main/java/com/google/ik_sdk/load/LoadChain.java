/*
 * Decorates a load listener. Each result reaches the wrapped listener first, then a deferred
 * message is recorded under "loadFirstAds" through AdManager.record, and then the log is flushed
 * with false.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class LoadChain implements AdLoadListener2 {
    public final AdLoadListener2 delegate;

    public LoadChain(AdLoadListener2 adLoadListener2) {
        this.delegate = adLoadListener2;
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
        AdManager adManager = AdManager.INSTANCE;
        // The loaded case needs no data, so the stateless singleton message is reused.
        adManager.record("loadFirstAds", OnAdLoadedMessage.INSTANCE);
        adManager.flush(false);
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.delegate.onAdLoadFail(iKAdError);
        AdManager adManager = AdManager.INSTANCE;
        // The failure case needs a new message object to carry the specific error.
        adManager.record("loadFirstAds", new AdLoadFailMessage(iKAdError));
        adManager.flush(false);
    }
}
