/*
 * Receives the result of an app-open ad load and passes it to the caller through two shared Ref
 * holders. holder carries the AdLoadCallback to notify, and resultHolder receives the ad built by
 * AppOpenLoader.buildLoadedAd. Both outcomes are logged and then forwarded with this callback's ad
 * unit id and captured coroutine scope.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final CoroutineScope scope;
    /**
     * Shared with the caller; holds the AdLoadCallback until the first result arrives.
     */
    public final Ref.ObjectRef holder;
    public final String adUnitId;
    /**
     * Shared with the caller; set to the built loaded ad on success.
     */
    public final Ref.ObjectRef resultHolder;
    public final int requestType;
    public final IKAdUnitDto adUnitDto;

    public final AppOpenLoader loader;

    public AppOpenLoadCallback(AppOpenLoader loader, Ref.ObjectRef holder, String adUnitId, Ref.ObjectRef resultHolder, int requestType, IKAdUnitDto adUnitDto, CoroutineScope scope) {
        super();
        this.loader = loader;
        this.holder = holder;
        this.adUnitId = adUnitId;
        this.resultHolder = resultHolder;
        this.requestType = requestType;
        this.adUnitDto = adUnitDto;
        this.scope = scope;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Runs the SDK base implementation before forwarding.
        super.onAdFailedToLoad(p0);
        // The error's string form is appended to the log line, and the error is then wrapped in an
        // IKAdError.
        AppOpenLoader.logMessage(this.loader, "loadCoreAd onAdFailedToLoad, " + p0);
        // holder.element is nulled after each result, so only the first result reaches the callback
        // and later ones are dropped.
        AdLoadCallback loadCallback = (AdLoadCallback) this.holder.element;
        if (loadCallback != null) {
            loadCallback.onAdLoadFail(this.loader, new IKAdError(p0), this.adUnitId);
        }
        this.holder.element = null;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public void onAdLoaded(AppOpenAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdLoaded(p0);
        this.loader.logMessage("loadCoreAd onAdLoaded");
        // Stored before holder is checked, so a success that finds holder already empty still
        // leaves the built ad for the caller.
        this.resultHolder.element = this.loader.buildLoadedAd(this.requestType, p0, this.adUnitDto);
        AdLoadCallback loadCallback = (AdLoadCallback) this.holder.element;
        if (loadCallback != null) {
            // The scope passed on is the one captured at construction, not one obtained here.
            loadCallback.onAdLoaded(this.loader, this.scope, (IKSdkBaseLoadedAd) this.resultHolder.element, this.adUnitId);
        }
        this.holder.element = null;
    }
}
