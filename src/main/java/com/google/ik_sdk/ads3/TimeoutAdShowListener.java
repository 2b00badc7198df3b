/*
 * Drives an interstitial's show lifecycle around a CountdownTimer and a Ref.ObjectRef shared with
 * the caller. Each ad event reaches the InterstitialAdListener2 through a post to the Handler.
 * Dismiss and show-fail stop the timer and clear the holder's element before notifying, while
 * showed only stops the timer. The suspend show hook posts a cancel of the timer, then waits the
 * timer's millisInFuture before returning. Dismiss also stamps the ad manager's lastShowTime, and
 * in test mode a showed event launches DelayedCallbackJob with the holder.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import android.os.Handler;

import ad.widget.show.BillingConfig;
import ad.widget.show.CountdownTimer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;

public final class TimeoutAdShowListener implements AdEventListener3 {
    public final AdLoader2 adManager;
    public final Handler handler;
    public final CountdownTimer showAd;
    public final InterstitialAdListener2 sdkAdListener;
    /**
     * Shared holder whose element this listener sets to null on dismiss and on show failure; in
     * test mode it is also passed to DelayedCallbackJob.
     */
    public final Ref.ObjectRef timeOutShowAd;

    public TimeoutAdShowListener(Handler handler, AdLoader2 adsManager, CountdownTimer countdownTimer, InterstitialAdListener2 interstitialAdListener2, Ref.ObjectRef jobHolder) {
        this.handler = handler;
        this.adManager = adsManager;
        this.showAd = countdownTimer;
        this.sdkAdListener = interstitialAdListener2;
        this.timeOutShowAd = jobHolder;
    }

    /**
     * Posted from onAdShowedSuspend; its only effect is cancelling the countdown timer.
     */
    public static final void showLoading(CountdownTimer countdownTimer) {
        countdownTimer.cancel();
    }

    /**
     * Runs on the handler's thread. The timer is stopped and the holder cleared before the
     * listener is told, so the listener already sees an empty holder.
     */
    public static final void notifyDismiss(CountdownTimer countdownTimer, Ref.ObjectRef jobHolder, InterstitialAdListener2 interstitialAdListener2) {
        Intrinsics.checkNotNullParameter(jobHolder, "$timeOutShowAd");
        Intrinsics.checkNotNullParameter(interstitialAdListener2, "$sdkAdListener");
        countdownTimer.stop();
        jobHolder.element = null;
        interstitialAdListener2.onAdsDismiss();
    }

    /**
     * Unlike dismiss and failure, a showed event leaves the holder's element in place.
     */
    public static final void notifyShowed(CountdownTimer countdownTimer, InterstitialAdListener2 interstitialAdListener2) {
        Intrinsics.checkNotNullParameter(interstitialAdListener2, "$sdkAdListener");
        countdownTimer.stop();
        interstitialAdListener2.onAdsShowed();
    }

    public static final void notifyShowFail(CountdownTimer countdownTimer, Ref.ObjectRef jobHolder, InterstitialAdListener2 interstitialAdListener2, IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(jobHolder, "$timeOutShowAd");
        Intrinsics.checkNotNullParameter(interstitialAdListener2, "$sdkAdListener");
        Intrinsics.checkNotNullParameter(iKAdError, "$error");
        countdownTimer.stop();
        jobHolder.element = null;
        interstitialAdListener2.onAdsShowFail(iKAdError);
    }

    @Override
    public final Object onAdShowedSuspend(int i, Continuation continuation) {
        // The cancel is only queued, so the delay below starts right away rather than after the
        // cancel has run.
        this.handler.post(() -> showLoading(this.showAd));
        this.adManager.showLogD("showInterstitialAd", ShowLoadingShowLog.INSTANCE);
        // The wait length comes from the timer. For example, a timer of 3000 ms makes this hook
        // suspend about three seconds before the caller continues.
        Object delay = DelayKt.delay(this.showAd.getMillisInFuture(), continuation);
        // Returns the suspend marker when the delay suspends, so the caller resumes only after
        // getMillisInFuture has passed.
        return delay == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delay : Unit.INSTANCE;
    }

    @Override
    public final void onAdDismiss() {
        this.handler.post(() -> notifyDismiss(this.showAd, this.timeOutShowAd, this.sdkAdListener));
        AdLoader2 adsManager = this.adManager;
        // A Throwable from the timestamp write is caught and discarded, so dismiss handling always
        // completes.
        try {
            Result.Companion companion = Result.Companion;
            adsManager.lastShowTime = System.currentTimeMillis();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // The error is captured in the posted lambda and null-checked again when it runs.
        this.handler.post(() -> notifyShowFail(this.showAd, this.timeOutShowAd, this.sdkAdListener, iKAdError));
    }

    @Override
    public final void onAdShowed(int i) {
        this.handler.post(() -> notifyShowed(this.showAd, this.sdkAdListener));
        // Checked on every showed event. Outside test mode nothing is launched here, and only
        // dismiss or failure clear the holder.
        if (BillingConfig.INSTANCE.isTestMode()) {
            CoroutineLauncher.launch(this.adManager.scope, new DelayedCallbackJob(this.timeOutShowAd, null));
        }
    }
}
