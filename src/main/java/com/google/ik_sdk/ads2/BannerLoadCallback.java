/*
 * Turns the outcome of one banner load request into a single report. The first call to onLoaded or
 * onFailed that flips the notified flag tells the AdLoadListener and records load tracking through
 * the owning AdHolder; every later call does nothing. On success the view is wrapped as an
 * IKSdkBaseLoadedAd and also stored in resultHolder, where any code holding the same reference can
 * read it.
 */
package com.google.ik_sdk.ads2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadCallback3;
import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerLoadCallback implements AdLoadCallback3 {
    /**
     * Passed in from outside, so it may be shared with other callbacks; whichever flips it first
     * is the only one that reports.
     */
    public final AtomicBoolean notified;
    public final Ref.ObjectRef resultHolder;
    public final AdHolder owner;
    public final int index;
    public final DortaLorAdView adView;
    public final IKAdUnitDto adUnit;
    public final AdLoadListener listener;
    public final long startTime;
    public final String placement;
    public final String adUnitId;

    public BannerLoadCallback(AtomicBoolean notified, Ref.ObjectRef resultHolder, AdHolder owner, int index, DortaLorAdView adView, IKAdUnitDto adUnit, AdLoadListener listener, long startTime, String placement, String adUnitId) {
        this.notified = notified;
        this.resultHolder = resultHolder;
        this.owner = owner;
        this.index = index;
        this.adView = adView;
        this.adUnit = adUnit;
        this.listener = listener;
        this.startTime = startTime;
        this.placement = placement;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onLoaded(Object result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // compareAndSet makes the report happen at most once, even if success and failure race on
        // different threads.
        if (this.notified.compareAndSet(false, true)) {
            // The wrapped ad is stored before the listener runs, so resultHolder already holds it
            // when onAdLoaded is called.
            IKSdkBaseLoadedAd wrappedAd = this.owner.wrapAd(this.index, this.adView, this.adUnit);
            this.resultHolder.element = wrappedAd;
            AdLoadListener loadListener = this.listener;
            String adType = this.owner.adType;
            IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.resultHolder.element;
            loadListener.onAdLoaded(adType, loadedAd);
            AdHolder holder = this.owner;
            long loadStart = this.startTime;
            Integer adPriority = this.adUnit.getAdPriority();
            // A null ad priority is tracked as 0.
            int priority = adPriority != null ? adPriority : 0;
            String pid = this.placement;
            String id = adUnitId;
            // Tracking runs after the listener, so an exception thrown by onAdLoaded skips it.
            holder.trackAdLoad(loadStart, priority, pid, id, "");
        }

    }


    @Override
    public void onFailed(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Uses the same flag as onLoaded, so a failure after a success, or a second failure, is
        // dropped.
        if (this.notified.compareAndSet(false, true)) {
            AdLoadListener loadListener = this.listener;
            String adType = this.owner.adType;
            loadListener.onAdLoadFail(adType, error);
            AdHolder holder = this.owner;
            long loadStart = this.startTime;
            Integer adPriority = this.adUnit.getAdPriority();
            int priority = adPriority != null ? adPriority : 0;
            String pid = this.placement;
            String id = adUnitId;
            // Failure tracking gets the error message and the numeric code as a decimal string;
            // for example, code 3 is sent as "3".
            holder.trackAdLoadFailed(loadStart, priority, pid, id, error.getMessage(), String.valueOf(error.getCode()));
        }

    }
}
