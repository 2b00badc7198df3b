/*
 * Reacts to the show lifecycle of a rewarded ad. Each callback validates its arguments and records
 * the event with a new RewardShowTracker. Where relevant, it also updates RewardAdManager's
 * showing flag, cancels the Job in jobHolder, logs under tag IKRewardC and forwards to the
 * optional SdkAdsEventListener. The jobHolder box is read when a callback runs, so the caller may
 * store its Job after building this listener. Showing and show failure register a no-op listener
 * for the screen only when BillingConfig reports debug mode.
 */
package com.google.ik_sdk.reward;

import ad.widget.show.BillingConfig;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads.ParamValidator;
import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.SdkAdsEventListener;
import com.google.ik_sdk.loader2.AdController;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.Job;

public final class RewardAdShowListener extends AdEventListener2 {
    /**
     * Optional; each use is null-checked, so a null listener only skips forwarding.
     */
    public final SdkAdsEventListener listener;
    /**
     * Box shared with the caller; its element is cast to Job when cancelled, so it must hold a Job
     * or null.
     */
    public final Ref.ObjectRef jobHolder;

    public RewardAdShowListener(SdkAdsEventListener listener, Ref.ObjectRef jobHolder) {
        this.listener = listener;
        this.jobHolder = jobHolder;
    }

    @Override
    public final void onAdShowStart(String adNetwork, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        new RewardShowTracker().onAdShowStart(adNetwork, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdShowed(String adNetwork, String screen, String scriptName, int health, String adUUID) {
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        // Set before onAdsShowed, so the listener already sees an ad showing.
        RewardAdManager.INSTANCE.setShowing(true);
        AdLogger.logMessage("IKRewardC", new ShowAdsLazyMessage(new ShowedMessage(screen)));
        AdController.Companion.cancelJob((Job) jobHolder.element);
        SdkAdsEventListener sdkAdsEventListener = this.listener;
        if (sdkAdsEventListener != null) {
            sdkAdsEventListener.onAdsShowed();
        }
        new RewardShowTracker().onAdShown(adNetwork, screen, scriptName, health, adUUID);
        // Outside debug mode, no listener is registered for the screen here.
        if (BillingConfig.INSTANCE.isDebugMode()) {
            RewardAdManager.INSTANCE.registerCallback(new NoOpShowListener(), screen);
        }
    }

    @Override
    public final void onAdDismissed(String adNetwork, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        // Cleared before onAdsDismiss, so code reacting to the dismiss sees no ad showing.
        RewardAdManager.INSTANCE.setShowing(false);
        AdController.Companion.cancelJob((Job) jobHolder.element);
        new RewardShowTracker().onAdDismissed(adNetwork, screen, scriptName, adUUID);
        SdkAdsEventListener sdkAdsEventListener = this.listener;
        if (sdkAdsEventListener != null) {
            sdkAdsEventListener.onAdsDismiss();
        }
        AdLogger.logMessage("IKRewardC", new ShowAdsLazyMessage(new DismissedMessage(screen)));
    }

    @Override
    public final void onAdImpression(String adNetwork, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        new RewardShowTracker().onAdImpression(adNetwork, screen, scriptName, adUUID);
        AdLogger.logMessage("IKRewardC", new ShowAdsLazyMessage(new ImpressionMessage(screen)));
    }

    @Override
    public final void onAdShowFailed(String adNetwork, String screen, String scriptName, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(error, "error");
        // A failure also clears the flag, and it is logged before the job is cancelled and the
        // listener told.
        RewardAdManager.INSTANCE.setShowing(false);
        AdLogger.logMessage("IKRewardC", new ShowAdsLazyMessage(new ShowFailedMessage(screen, error)));
        AdController.Companion.cancelJob((Job) jobHolder.element);
        SdkAdsEventListener sdkAdsEventListener = this.listener;
        if (sdkAdsEventListener != null) {
            // The error is forwarded directly on the calling thread, not through a launched task.
            sdkAdsEventListener.onAdsShowFail(error);
        }
        new RewardShowTracker().onAdShowFailed(adNetwork, screen, scriptName, error);
        if (BillingConfig.INSTANCE.isDebugMode()) {
            RewardAdManager.INSTANCE.registerCallback(new NoOpAdListener(), screen);
        }
    }

    @Override
    public final void onAdRewarded(String adNetwork, String screen, String scriptName, String adUUID) {
        // A reward forwards and tracks only; the showing flag and the pending job are left as they
        // are.
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        SdkAdsEventListener sdkAdsEventListener = this.listener;
        if (sdkAdsEventListener != null) {
            sdkAdsEventListener.onAdsRewarded();
        }
        new RewardShowTracker().onAdRewarded(adNetwork, screen, scriptName, adUUID);
    }
}
