/*
 * Receives show events for one ad display and reacts to each: validates arguments, writes a
 * "showAds" log line, records the event through a fresh AdEventTracker and updates AdManager's
 * showing flag. The shown, dismissed and show-failed events also cancel the Job held in the shared
 * scope reference, which is read at event time. Outcomes then reach the optional AdShowCallback,
 * except that a show failure with notifyListener set is handed, together with the callback, to a
 * LoadFailAdsJob on the main dispatcher.
 */
package com.google.ik_sdk.load;

import android.app.Activity;

import ad.widget.show.BillingConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.listener.AdShowEventListener;
import com.google.ik_sdk.ads.ParamValidator;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Per-show listener: logs and tracks each show event, cancels the job held in {@link #scope} when
 * the ad is shown, dismissed or fails, and forwards outcomes to the caller's callback. On a show
 * failure it may instead launch a {@link LoadFailAdsJob} to show a custom ad.
 */
public final class AdShowListener extends AdShowEventListener {

    /**
     * Shared holder whose element, when non-null, is a Job; it is read at each event rather than
     * captured, so the owner can set or replace it after this listener is built.
     */
    public final Ref.ObjectRef scope;
    /**
     * Together with the analytics switch, decides whether shown and failed events register a no-op
     * load callback for the screen.
     */
    public final boolean trackEnabled;
    public final AdShowCallback listener;
    /**
     * Chooses the failure path: false reports onAdShowFail directly, true launches the custom-ad
     * job instead.
     */
    public final boolean notifyListener;
    public final Activity activity;

    public AdShowListener(
            Ref.ObjectRef scope,
            AdShowCallback listener,
            boolean trackEnabled,
            boolean notifyListener,
            Activity activity
    ) {
        this.scope = scope;
        this.listener = listener;
        this.trackEnabled = trackEnabled;
        this.notifyListener = notifyListener;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(
            String adNetworkName,
            String screen,
            String scriptName,
            String adId) {
        // Rejects null for all four arguments; the ad id is reported under the name "adUUID".
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adId, "adUUID");
        new AdEventTracker().onAdClicked(adNetworkName, screen, scriptName, adId);
    }

    @Override
    public final void onAdShowFailed(
            String adNetworkName,
            String screen,
            String scriptName,
            IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(error, "error");
        // Clears the showing flag before any callback or fallback job runs.
        AdManager.INSTANCE.setAdShowing(false);
        AdManager.INSTANCE.log("showAds", new AdShowFailedLog(screen, error));
        // Ends the job held in the shared reference once the show has an outcome; a null element
        // is skipped.
        if (scope.element != null) ((Job) scope.element).cancel(null);
        new AdEventTracker().onAdShowFailed(adNetworkName, screen, scriptName, error);
        // Without notifyListener the failure ends here with the callback, and no load callback is
        // registered.
        if (!this.notifyListener) {
            AdShowCallback cb = this.listener;
            if (cb != null) cb.onAdShowFail(error);
            return;
        }
        AdManager.INSTANCE.log("showAds", new ShowCustomStartLog(screen));
        // The fallback runs on the main dispatcher in AdManager's scope and receives the caller's
        // callback, so on this path the callback is not told of the failure here.
        CoroutineLauncher.launchOn(AdManager.INSTANCE.scope, Dispatchers.getMain(), new LoadFailAdsJob(this.activity, screen, error, this.listener));
        if (BillingConfig.INSTANCE.isAnalyticsEnabled() && this.trackEnabled) {
            AdManager.INSTANCE.addLoadCallback(new NoOpShowFailCallback(), screen);
        }
    }

    @Override
    public final void onAdShowed(
            String adNetworkName,
            String screen,
            String scriptName,
            int providerId,
            String adId) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adId, "adUUID");
        AdManager.INSTANCE.log("showAds", new AdShowedLog(screen));
        // Marks an ad as showing; dismiss or a show failure clears it.
        AdManager.INSTANCE.setAdShowing(true);
        if (scope.element != null) ((Job) scope.element).cancel(null);
        if (this.listener != null) {
            this.listener.onAdShowed(providerId);
        }
        AdEventTracker adEventTracker = new AdEventTracker();
        adEventTracker.onAdShowed(adNetworkName, screen, scriptName, providerId, adId);
        // Registers a load callback for the screen only when both analytics and tracking are
        // enabled.
        if (BillingConfig.INSTANCE.isAnalyticsEnabled() && this.trackEnabled) {
            AdManager.INSTANCE.addLoadCallback(new NoOpShowSuccessCallback(), screen);
        }
    }

    @Override
    public final void onAdDismissed(
            String adNetworkName,
            String screen,
            String scriptName,
            String adId) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adId, "adUUID");
        AdManager.INSTANCE.log("showAds", new AdDismissedLog(screen));
        AdManager.INSTANCE.setAdShowing(false);
        if (scope.element != null) ((Job) scope.element).cancel(null);
        new AdEventTracker().onAdDismissed(adNetworkName, screen, scriptName, adId);
        AdShowCallback listener = this.listener;
        if (listener != null) {
            listener.onAdDismiss();
        }
    }

    @Override
    public final void onAdImpression(
            String adNetworkName,
            String screen,
            String scriptName,
            String adId) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adId, "adUUID");
        // Impression only logs and tracks; it leaves the showing flag and the held job unchanged.
        AdManager.INSTANCE.log("showAds", new AdImpressionLog(screen));
        new AdEventTracker().onAdImpression(adNetworkName, screen, scriptName, adId);
    }
}
