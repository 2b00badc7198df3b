/*
 * Bridges rewarded-ad events to a RewardedAdCallbackWrapper, posting every callback through the
 * given Handler so the wrapper and countdown timer run on that handler's thread. The timer starts
 * when the loading screen is requested. Dismiss, show failure and a successful show each stop it
 * before the wrapper is told. The suspending loading callback holds its caller for the timer's
 * full duration.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import android.os.Handler;

import ad.widget.show.CountdownTimer;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.ik_sdk.listener.SdkAdsEventListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;

public final class RewardedAdListener implements SdkAdsEventListener {
    public final AdLoader2 adManager;
    public final RewardedAdCallbackWrapper listener;
    public final String screen;
    /**
     * Timer for the loading phase. Its getMillisInFuture() also sets how long onAdsShowLoading
     * suspends.
     */
    public final CountdownTimer rewardedAd;
    public final Handler handler;

    public RewardedAdListener(Handler handler, RewardedAdCallbackWrapper listener, CountdownTimer rewardedAd, AdLoader2 adManager, String screen) {
        this.handler = handler;
        this.listener = listener;
        this.rewardedAd = rewardedAd;
        this.adManager = adManager;
        this.screen = screen;
    }

    @Override
    public void onAdsDismiss() {
        // Posted rather than run inline, so the wrapper is called on the handler's thread whatever
        // thread delivered the event.
        this.handler.post(() -> dispatchDismiss(this.rewardedAd, this.listener));
    }

    @Override
    public void onAdsRewarded() {
        // Unlike dismiss, show failure and showed, the reward event leaves the timer running.
        this.handler.post(() -> dispatchRewarded(this.listener));
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        this.handler.post(() -> dispatchShowFail(this.rewardedAd, this.listener, error));
    }

    @Override
    public void onAdsShowed() {
        this.handler.post(() -> dispatchShowed(this.rewardedAd, this.listener));
    }

    @Override
    public Object onAdsShowLoading(Continuation continuation) {
        // The timer start is only posted, so the delay below can begin before start() actually
        // runs on the handler thread.
        this.handler.post(() -> startLoading(this.rewardedAd));
        AdLoader2.showLogD(this.adManager, "showRewardedAd", new ScreenShowLoadingCallLog(this.screen));
        // Suspend for the timer's duration before returning
        Object delay = DelayKt.delay(this.rewardedAd.getMillisInFuture(), continuation);
        // Returning the marker parks the caller's coroutine until the delay resumes it, after
        // which the caller sees Unit. Example: getMillisInFuture() of 3000 holds the caller about
        // three seconds.
        if (delay == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return delay;
        }
        return Unit.INSTANCE;
    }

    public static final void startLoading(CountdownTimer rewardedAd) {
        rewardedAd.start();
    }

    public static final void dispatchDismiss(CountdownTimer rewardedAd, RewardedAdCallbackWrapper listener) {
        // The timer is halted before the wrapper hears of the dismissal, so the wrapper already
        // sees it stopped.
        rewardedAd.stop();
        listener.onAdsDismiss();
    }

    public static final void dispatchRewarded(RewardedAdCallbackWrapper listener) {
        listener.onAdsRewarded();
    }

    public static final void dispatchShowFail(CountdownTimer rewardedAd, RewardedAdCallbackWrapper listener, IKAdError error) {
        // Failure stops the timer first, then hands the error to the wrapper unchanged.
        rewardedAd.stop();
        listener.onAdsShowFail(error);
    }

    public static final void dispatchShowed(CountdownTimer rewardedAd, RewardedAdCallbackWrapper listener) {
        // A successful show also ends the loading timer before the wrapper is notified.
        rewardedAd.stop();
        listener.onAdsShowed();
    }
}
