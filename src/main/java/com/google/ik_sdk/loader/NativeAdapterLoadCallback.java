/*
 * Wraps the NativeAd from a NativeAdAdapter load into the adapter's loaded-ad form, and reports
 * success or failure, with the request tag $tId, to the AdLoadCallback in $callbackHolder. Either
 * outcome sets that holder to null, so the callback hears at most one result.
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

public final class NativeAdapterLoadCallback implements AdLoadCallback3 {
    public final IKAdUnitDto $adUnit;
    /**
     * One-shot AdLoadCallback; it becomes null once a result has been delivered.
     */
    public final JobHolder $callbackHolder;
    public final JobHolder $resultHolder;
    public final CoroutineScope $scope;
    public final String $tId;
    public final int $priority;
    public final NativeAdAdapter this$0;

    public NativeAdapterLoadCallback(JobHolder jobHolder, NativeAdAdapter adapter, int priority, IKAdUnitDto iKAdUnitDto, JobHolder jobHolder2, CoroutineScope coroutineScope, String tId) {
        this.$resultHolder = jobHolder;
        this.this$0 = adapter;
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
        // The conversion uses the captured priority and ad unit, and the result is stored before
        // the callback check, so $resultHolder is filled even when no callback is left.
        jobHolder.value = this.this$0.toLoadedAd(this.$priority, nativeAd, this.$adUnit);
        AdLoadCallback callback = (AdLoadCallback) this.$callbackHolder.value;
        if (callback != null) {
            CoroutineScope coroutineScope = this.$scope;
            IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) this.$resultHolder.value;
            String tId = this.$tId;
            // Hands over the adapter, the captured scope and the ad read back from $resultHolder.
            callback.onAdLoaded(this.this$0, coroutineScope, ad, tId);
        }
        this.$callbackHolder.value = null;
    }

    @Override // com.google.ik_sdk.listener.AdLoadCallback3
    public final void onFailed(IKAdError iKAdError) {
        IKAdError error = iKAdError;
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadCallback callback = (AdLoadCallback) this.$callbackHolder.value;
        if (callback != null) {
            String tId = this.$tId;
            // Forwards the error unchanged, together with the adapter and the tag.
            callback.onAdLoadFail(this.this$0, error, tId);
        }
        // After a failure, a late success still updates $resultHolder but reaches no callback.
        this.$callbackHolder.value = null;
    }
}
