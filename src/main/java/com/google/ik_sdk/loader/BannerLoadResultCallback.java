/*
 * Turns the AdManagerAdView from a banner load into the provider's loaded-ad form, and forwards
 * success or failure, tagged with $tId, to the AdLoadCallback held in $callbackHolder. The holder
 * is set to null after each outcome, so the callback hears at most one result even if both paths
 * fire.
 */
package com.google.ik_sdk.loader;

import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.google.ik_sdk.listener.AdLoadCallback3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadResultCallback implements AdLoadCallback3 {
    public final IKAdUnitDto $adUnit;
    public final JobHolder $callbackHolder;
    public final JobHolder $resultHolder;
    public final CoroutineScope $scope;
    public final String $tId;
    public final int $priority;
    public final AdManagerProvider this$0;

    public BannerLoadResultCallback(JobHolder jobHolder, AdManagerProvider adManagerProvider, int priority, IKAdUnitDto iKAdUnitDto, JobHolder jobHolder2, CoroutineScope coroutineScope, String tId) {
        this.$resultHolder = jobHolder;
        this.this$0 = adManagerProvider;
        this.$priority = priority;
        this.$adUnit = iKAdUnitDto;
        this.$callbackHolder = jobHolder2;
        this.$scope = coroutineScope;
        this.$tId = tId;
    }

    @Override // com.google.ik_sdk.listener.AdLoadCallback3
    public final void onLoaded(Object obj) {
        AdManagerAdView adManagerAdView = (AdManagerAdView) obj;
        Intrinsics.checkNotNullParameter(adManagerAdView, "result");
        JobHolder jobHolder = this.$resultHolder;
        AdManagerProvider loader = this.this$0;
        // The converted ad is stored before the callback check, so $resultHolder is filled even
        // when no callback is left to notify.
        jobHolder.value = loader.toLoadedAd(this.$priority, adManagerAdView, this.$adUnit);
        AdLoadCallback callback = (AdLoadCallback) this.$callbackHolder.value;
        if (callback != null) {
            CoroutineScope coroutineScope = this.$scope;
            IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) this.$resultHolder.value;
            String tId = this.$tId;
            // Passes the provider itself, the captured scope and the ad just stored, read back
            // from the holder.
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
            // A failure carries no ad, only the provider, the error as received and the tag.
            callback.onAdLoadFail(this.this$0, error, tId);
        }
        // Because the holder is cleared here, a success that arrives after a failure updates
        // $resultHolder but notifies nobody.
        this.$callbackHolder.value = null;
    }
}
