/*
 * Uses android.os.CountDownTimer and ignores the ticks; only the end matters, where the fragment's
 * isFinished flag decides whether anything happens.
 */
package com.dortalor.sdk.ads;

import android.os.CountDownTimer;

/**
 * FullScreenFragment's watch over the video's start: started as playback is set up, cancelled when
 * the player reports an error or the screen goes. If the player never became ready (isFinished,
 * set by VideoPlayerListener on STATE_READY) by the end, the ad is marked failed and the close
 * button is shown. 15 s, the limit the SDK's ad loads use.
 */
public final class ProgressTimerTask extends CountDownTimer {

    public final FullScreenFragment fragment;

    public ProgressTimerTask(FullScreenFragment fragment) {
        super(15000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!fragment.isFinished) {
            // markError is a static on FullScreenFragment that takes the fragment. It runs before
            // scheduleClose, so the ad is already marked failed when the close comes.
            FullScreenFragment.markError(fragment);
            fragment.scheduleClose();
        }
    }
}
