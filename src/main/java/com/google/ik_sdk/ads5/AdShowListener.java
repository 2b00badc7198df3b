/*
 * Reacts to the show lifecycle of one ad shown through AdManager. Each callback validates its
 * string arguments and records the event with a fresh AdShowTracker. Where relevant, it also
 * updates AdManager's showing flag, cancels the Job held in jobHolder and forwards to the optional
 * AdEventListener3. The jobHolder box is read when a callback runs, so a Job stored in it after
 * construction is still the one cancelled. Showing or failing registers another listener with
 * AdManager for the same screen, and a failure also launches an error task on the main dispatcher.
 */
package com.google.ik_sdk.ads5;

import android.app.Activity;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads.ParamValidator;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdShowEventListener;
import com.google.ik_sdk.listener.AdEventListener3;
import com.google.ik_sdk.loader2.AdController;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class AdShowListener extends AdShowEventListener {
    /**
     * Box shared with the caller; its element is cast to Job when cancelled, so it must hold a Job
     * or null.
     */
    public final Ref.ObjectRef jobHolder;
    /**
     * May be null; each use checks it first, so a null listener only skips forwarding.
     */
    public final AdEventListener3 listener;
    /**
     * Used only to build the ErrorDisplayTask on failure.
     */
    public final Activity activity;

    public AdShowListener(Ref.ObjectRef jobHolder, AdEventListener3 listener, Activity activity) {
        this.jobHolder = jobHolder;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdShowStart(String adNetwork, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        new AdShowTracker().onAdShowStart(adNetwork, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdShowed(String adNetwork, String screen, String scriptName, int health, String adUUID) {
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        // Set before the listener is told, so code reacting to onAdShowed already sees the flag
        // true.
        AdManager.INSTANCE.setShowing(true);
        AdManager.INSTANCE.logShowAdsMessage("showAds", new ShowedLog(screen));
        AdController.Companion.cancelJob((Job) jobHolder.element);
        AdEventListener3 adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdShowed(health);
        }
        new AdShowTracker().onAdShown(adNetwork, screen, scriptName, health, adUUID);
        // Registration for this screen happens last, after the listener and tracker have both been
        // told.
        AdManager.INSTANCE.registerCallback(new NoOpAdListenerB(), screen);
    }

    @Override
    public final void onAdDismissed(String adNetwork, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        // Cleared before onAdDismiss runs, so the listener sees no ad showing.
        AdManager.INSTANCE.setShowing(false);
        AdController.Companion.cancelJob((Job) jobHolder.element);
        new AdShowTracker().onAdDismissed(adNetwork, screen, scriptName, adUUID);
        AdEventListener3 adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdDismiss();
        }
        AdManager.INSTANCE.logShowAdsMessage("showAds", new DismissedLog(screen));
    }

    @Override
    public final void onAdImpression(String adNetwork, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetwork, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        new AdShowTracker().onAdImpression(adNetwork, screen, scriptName, adUUID);
        AdManager.INSTANCE.logShowAdsMessage("showAds", new ImpressionLog(screen));
    }

    @Override
    public final void onAdShowFailed(String adNetwork, String screen, String scriptName, IKAdError adError) {
        // Unlike the other callbacks, this one also rejects a null error and receives no adUUID.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adError, "error");
        AdManager.INSTANCE.setShowing(false);
        AdManager.INSTANCE.logShowAdsMessage("showAds", new ShowFailedLog(screen, adError));
        AdController.Companion.cancelJob((Job) jobHolder.element);
        new AdShowTracker().onAdShowFailed(adNetwork, screen, scriptName, adError);
        // The listener is not called directly here; the error, activity and listener go to
        // ErrorDisplayTask, launched in AdManager's scope on the main dispatcher.
        CoroutineLauncher.launch(AdManager.INSTANCE.scope, Dispatchers.getMain(), new ErrorDisplayTask(activity, adError, listener, null));
        AdManager.INSTANCE.logShowAdsMessage("showAds", new ShowCustomLog(screen));
        AdManager.INSTANCE.registerCallback(new NoOpAdListener(), screen);
    }

    /** Clicks are the network's own report; the open ad's show has nothing to do for them. */
    @Override
    public final void onAdClicked(String adNetwork, String screen, String scriptName, String adUUID) {
    }
}
