/*
 * Media3 player listener that carries a full-screen VAST ad through its life on a
 * FullScreenFragment. When the player becomes ready it logs the load, starts the close countdown
 * for app-open ads, fires start and impression tracking, sets up volume control and restarts a 250
 * ms QuartileTask timer. When playback ends it stops that timer, fills the progress bar, schedules
 * the close and fires complete unless an error was recorded. A player error marks the fragment,
 * logs to Firebase, fires error tracking and closes the ad.
 */
package com.dortalor.sdk.ads;

import android.content.Context;
import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class VideoPlayerListener implements Player.Listener {

    public final FullScreenFragment fragment;

    public VideoPlayerListener(FullScreenFragment fullScreenFragment) {
        this.fragment = fullScreenFragment;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Player.Listener.super.onPlayerError(error);
        FullScreenFragment.markError(this.fragment);
        FullScreenFragment fullScreenFragment = this.fragment;
        Context context = fullScreenFragment.getContext();
        // Each error produces two Firebase records: a vast_error with the video error code and a
        // Vast event named video_error. Both are tagged with the ad's network, or unknown when
        // there is no ad data.
        String errorType = VastError.ERROR_VIDEO_ERROR.getCode();
        CachedAd adData = FullScreenFragment.getAdData(fullScreenFragment);
        VastEventLogger.logVastError(context, errorType, "show", adData != null ? adData.getNetworkName() : null);
        Context errorContext = this.fragment.getContext();
        CachedAd adData2 = FullScreenFragment.getAdData(this.fragment);
        VastEventLogger.logVastEvent(errorContext, "video_error", adData2 != null ? adData2.getNetworkName() : null, "show");
        AdLogger.logError("VAST_TAG entered onError -- " + error);
        FullScreenFragment.hideProgress(this.fragment);
        FullScreenFragment.processErrorEventFor(this.fragment);
        FullScreenFragment.closeOnMainThread(this.fragment);
        FullScreenFragment.getProgressTask(this.fragment).cancel();
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int state) {
        Player.Listener.super.onPlayerStateChanged(z, state);
        Long longOrNull = null;
        // Only 3 (Player.STATE_READY) and 4 (Player.STATE_ENDED) are handled; buffering and idle
        // return at once.
        if (state != 3) {
            if (state != 4) {
                return;
            }
            FullScreenFragment fullScreenFragment = this.fragment;
            // On the ended state the user may now close, and the quartile timer is stopped and
            // cleared so it cannot tick after playback.
            fullScreenFragment.allowClose = true;
            Timer timer = fullScreenFragment.progressTimer;
            if (timer != null) {
                timer.cancel();
                fullScreenFragment.progressTimer = null;
            }
            ActivityVastCustomBinding binding = (ActivityVastCustomBinding) this.fragment.viewBinding.getValue();
            View imvVolume = binding.imvVolume;
            Intrinsics.checkNotNullExpressionValue(imvVolume, "imvVolume");
            Intrinsics.checkNotNullParameter(imvVolume, "<this>");
            // 8 is View.GONE, so the volume toggle disappears once the video ends.
            imvVolume.setVisibility(8);
            // The bar is set to 100 because the last 250 ms tick may have stopped short of the
            // end.
            FullScreenFragment.getBinding(this.fragment).progressBar.setProgress(100, true);
            this.fragment.scheduleClose();
            FullScreenFragment fullScreenFragment2 = this.fragment;
            // complete is fired only when the fragment's hasError flag is false.
            if (!fullScreenFragment2.hasError) {
                fullScreenFragment2.processEvent(TrackingEvent.complete);
                return;
            }
            return;
        }
        FullScreenFragment fullScreenFragment3 = this.fragment;
        // Ready branch. Media3 can report the ready state more than once, for example after
        // buffering, so the one-time events below are guarded by isPaused.
        fullScreenFragment3.isFinished = true;
        Context context = fullScreenFragment3.getContext();
        CachedAd loadedAd = this.fragment.adData;
        VastEventLogger.logVastEvent(context, "video_loaded", loadedAd != null ? loadedAd.networkName : null, "show");
        FullScreenFragment.hideProgress(this.fragment);
        FullScreenFragment fullScreenFragment4 = this.fragment;
        CachedAd formatAd = fullScreenFragment4.adData;
        // For app-open ads only: show the close container and countdown text (0 is VISIBLE), hide
        // the close button (8 is GONE) and start the six-second CloseCountdownTimer, which calls
        // scheduleClose when it ends.
        if (Intrinsics.areEqual(formatAd != null ? formatAd.adFormat : null, DortaLorAdFormat.OPEN.getValue())) {
            ActivityVastCustomBinding binding2 = (ActivityVastCustomBinding) fullScreenFragment4.viewBinding.getValue();
            View interIKAdCloseContainer = binding2.interIKAdCloseContainer;
            Intrinsics.checkNotNullExpressionValue(interIKAdCloseContainer, "interIKAdCloseContainer");
            Intrinsics.checkNotNullParameter(interIKAdCloseContainer, "<this>");
            interIKAdCloseContainer.setVisibility(0);
            View interIKAdTimeAdText = binding2.interIKAdTimeAdText;
            Intrinsics.checkNotNullExpressionValue(interIKAdTimeAdText, "interIKAdTimeAdText");
            Intrinsics.checkNotNullParameter(interIKAdTimeAdText, "<this>");
            interIKAdTimeAdText.setVisibility(0);
            View interIKAdClose = binding2.interIKAdClose;
            Intrinsics.checkNotNullExpressionValue(interIKAdClose, "interIKAdClose");
            Intrinsics.checkNotNullParameter(interIKAdClose, "<this>");
            interIKAdClose.setVisibility(8);
            new CloseCountdownTimer(fullScreenFragment4).start();
        }
        FullScreenFragment fullScreenFragment5 = this.fragment;
        // isPaused is set true below, so start, the impression callback and impression tracking
        // run on the first ready state seen while it is false.
        if (!fullScreenFragment5.isPaused) {
            TrackingEvent start = TrackingEvent.start;
            fullScreenFragment5.processEvent(start);
            FullScreenFragment fullScreenFragment6 = this.fragment;
            AdLogger.logDebug("VAST_TAG entered processImpressions");
            CachedAd impressionAd = fullScreenFragment6.adData;
            if (impressionAd != null) {
                DortaLorAdFullScreenCallback callback = impressionAd.fullScreenCallback;
                if (callback != null) {
                    String impressionId = impressionAd.impressionId;
                    // A null impressionId reaches the app's callback as an empty string.
                    callback.onAdImpression(impressionId == null ? "" : impressionId);
                }
            }
            fullScreenFragment6.isPaused = true;
            VastAd vastModel = fullScreenFragment6.vastDocument;
            ArrayList impressions;
            // Impression URLs come from the VAST document's Impression nodes; with no document,
            // fireTrackingUrls receives null.
            if (vastModel != null) {
                AdLogger.logDebug("getImpressions");
                impressions = vastModel.getValues("//Impression");
            } else {
                impressions = null;
            }
            Context impressionContext = fullScreenFragment6.getContext();
            CachedAd trackedAd = fullScreenFragment6.adData;
            VastEventLogger.logVastEvent(impressionContext, "impression", trackedAd != null ? trackedAd.networkName : null, "show");
            FullScreenFragment.fireTrackingUrls(impressions);
            CachedAd networkAd = fullScreenFragment6.adData;
            // Impressions served through GAM are not reported here.
            if (!Intrinsics.areEqual(networkAd != null ? networkAd.networkName : null, "GAM")) {
                CachedAd reportAd = fullScreenFragment6.adData;
                if (reportAd != null) {
                    String impressionId = reportAd.impressionId;
                    if (impressionId != null) {
                        CoroutineScope scope = AdScopeHolder.scope;
                        // The format is always the interstitial value in uppercase, whatever the
                        // ad's own format. Locale.ROOT keeps the result independent of the device
                        // locale.
                        String format = DortaLorAdFormat.INTERSTITIAL.getValue().toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(format, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        AdScopeHolder.trackImpression(impressionId, format);
                    }
                }
            }
        }
        // Runs on every ready state, not only the first.
        this.fragment.setupVolumeControl();
        FullScreenFragment fullScreenFragment7 = this.fragment;
        AdLogger.logDebug("VAST_TAG entered startQuartileTimer");
        // Any earlier timer is cancelled first, so repeated ready states leave only one
        // QuartileTask running.
        Timer timer2 = fullScreenFragment7.progressTimer;
        if (timer2 != null) {
            timer2.cancel();
            fullScreenFragment7.progressTimer = null;
        }
        Player player = ((ActivityVastCustomBinding) fullScreenFragment7.viewBinding.getValue()).playerView.getPlayer();
        // Duration in milliseconds, or 0 when there is no player; QuartileTask divides by this
        // value after the int cast.
        long totalDuration = NullSafe.longOrZero(player != null ? Long.valueOf(player.getDuration()) : longOrNull);
        Timer timer3 = new Timer();
        fullScreenFragment7.progressTimer = timer3;
        // The first run happens immediately, then every 250 ms.
        timer3.schedule(new QuartileTask(fullScreenFragment7, (int) totalDuration), 0L, 250L);
    }
}
