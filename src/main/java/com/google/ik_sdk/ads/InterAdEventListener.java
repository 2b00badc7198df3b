/*
 * Bridges interstitial ad events to the interstitial activity and to its listeners. Every event
 * first checks its string arguments for null. Impressions and clicks stop there. Dismissal and a
 * successful show both record the outcome in the activity's adFinished flag and close the
 * activity. Dismissal also notifies and then clears the activity's static shared listener and
 * cancels its countdown. A failed show only reports the error and leaves the activity open.
 */
package com.google.ik_sdk.ads;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class InterAdEventListener extends AdEventListener2 {

    /**
     * Per-instance listener; it may be null, so every use is guarded.
     */
    public final AdEventListener3 listener;

    /**
     * Not null-checked: every dismiss or show event dereferences it directly.
     */
    public final IkmInterAdActivity activity;

    public InterAdEventListener(IkmInterAdActivity activity, AdEventListener3 listener) {
        super();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdImpression(String adNetworkName, String screen, String scriptName, String adUUID) {
        // Throws as soon as any argument is null. Otherwise impressions have no effect here.
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
    }

    @Override
    public void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
    }

    @Override
    public void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdEventListener3 adEventListener3 = this.listener;
        if (adEventListener3 != null) {
            adEventListener3.onAdDismiss();
        }
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        // Dismissal records false, and a successful show records true. This flag is how the
        // activity tells the two ways of closing apart.
        ikmInterAdActivity.adFinished = false;
        ikmInterAdActivity.finish();
        // The shared listener is static on IkmInterAdActivity, so it outlives this instance. It is
        // notified once and then set to null, so a repeated dismiss reaches only the per-instance
        // listener.
        AdEventListener3 sharedListener = IkmInterAdActivity.adListener;
        if (sharedListener != null) {
            sharedListener.onAdDismiss();
        }
        IkmInterAdActivity.adListener = null;
        // Cancelled last; the timer is null-checked because the activity may never have started
        // it.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onAdShowed(String adNetworkName, String screen, String scriptName, int adType, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdEventListener3 adEventListener3 = this.listener;
        if (adEventListener3 != null) {
            adEventListener3.onAdShowed(adType);
        }
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        // The activity closes as soon as the ad reports it is showing. It does not wait for
        // dismissal.
        ikmInterAdActivity.adFinished = true;
        ikmInterAdActivity.finish();
    }

    @Override
    public void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
        // Unlike the other events, no adUUID is checked, and the activity is neither flagged nor
        // finished.
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(error, "error");
        AdEventListener3 adEventListener3 = this.listener;
        if (adEventListener3 != null) {
            adEventListener3.onAdShowFail(error);
        }
    }
}
