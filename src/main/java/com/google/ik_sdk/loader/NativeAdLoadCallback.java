/*
 * Converts a NativeAd from an AdManagerNativeLoader load into the loader's loaded-ad form and
 * reports the outcome, tagged with $tId, to the AdLoadCallback in $callbackHolder. The callback
 * holder is set to null after either outcome, so only the first result reaches it, while
 * $resultHolder keeps the last converted ad.
 */
package com.google.ik_sdk.loader;

import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.google.ik_sdk.listener.AdLoadCallback3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoadCallback implements AdLoadCallback3 {
    /**
     * Passed to toLoadedAd together with $priority to build the loaded ad.
     */
    public final IKAdUnitDto $adUnit;
    public final JobHolder $callbackHolder;
    public final JobHolder $resultHolder;
    public final CoroutineScope $scope;
    public final String $tId;
    public final int $priority;
    public final AdManagerNativeLoader this$0;

    public NativeAdLoadCallback(JobHolder jobHolder, AdManagerNativeLoader adManagerNativeLoader, int priority, IKAdUnitDto iKAdUnitDto, JobHolder jobHolder2, CoroutineScope coroutineScope, String tId) {
        this.$resultHolder = jobHolder;
        this.this$0 = adManagerNativeLoader;
        this.$priority = priority;
        this.$adUnit = iKAdUnitDto;
        this.$callbackHolder = jobHolder2;
        this.$scope = coroutineScope;
        this.$tId = tId;
    }

    @Override // com.google.ik_sdk.listener.AdLoadCallback3
    public final void onLoaded(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "result");
        JobHolder jobHolder = this.$resultHolder;
        // Stored before the callback check, so the converted ad is kept even when the callback is
        // already gone.
        jobHolder.value = this.this$0.toLoadedAd(this.$priority, nativeAd, this.$adUnit);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.$callbackHolder.value;
        if (adLoadCallback != null) {
            CoroutineScope coroutineScope = this.$scope;
            IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) this.$resultHolder.value;
            String tId = this.$tId;
            // The ad is read back from $resultHolder, so the callback receives exactly what was
            // just stored.
            adLoadCallback.onAdLoaded(this.this$0, coroutineScope, ad, tId);
        }
        this.$callbackHolder.value = null;
    }

    @Override // com.google.ik_sdk.listener.AdLoadCallback3
    public final void onFailed(IKAdError iKAdError) {
        IKAdError error = iKAdError;
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.$callbackHolder.value;
        if (adLoadCallback != null) {
            String tId = this.$tId;
            // A failure hands over the loader, the received error and the tag, but no ad.
            adLoadCallback.onAdLoadFail(this.this$0, error, tId);
        }
        // Because the holder is cleared here, a late onLoaded still fills $resultHolder but
        // notifies no one.
        this.$callbackHolder.value = null;
    }
}
