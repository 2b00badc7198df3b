/*
 * Wraps a load callback under the fixed tag "inter_custom". Each result goes to the wrapped
 * callback first, then a deferred log line goes to AdManager under "loadAdLabel", and then the log
 * is flushed.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads.AdLoadCallback;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class CustomInterLoadCallback implements AdLoadListener2 {
    public final String adTag;
    public final AdLoadListener2 delegate;

    /**
     * The concrete AdLoadCallback is kept only through the AdLoadListener2 interface. The tag is
     * fixed and not taken from the caller.
     */
    public CustomInterLoadCallback(AdLoadCallback adLoadCallback) {
        this.delegate = adLoadCallback;
        this.adTag = "inter_custom";
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        // The caller sees the result before any logging happens, so a slow or failing log cannot
        // delay it.
        this.delegate.onAdLoaded();
        AdManager adManager = AdManager.INSTANCE;
        AdManager.log(adManager, "loadAdLabel", new LoadedLog(this.adTag));
        // The flush uses false, the same argument LoadChain passes after its own records.
        adManager.flush(false);
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null error is rejected before the delegate or the logger sees it.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.delegate.onAdLoadFail(iKAdError);
        AdManager adManager = AdManager.INSTANCE;
        AdManager.log(adManager, "loadAdLabel", new LoadFailLogWithTag(this.adTag, iKAdError));
        adManager.flush(false);
    }
}
