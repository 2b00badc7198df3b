/*
 * Six-second countdown that ticks once a second, writes the remaining whole seconds into the
 * fragment's ad time text, and calls the fragment's scheduleClose() when it runs out.
 */
package com.dortalor.sdk.ads;

import android.os.CountDownTimer;

public final class CloseCountdownTimer extends CountDownTimer {

    public final FullScreenFragment fragment;

    public CloseCountdownTimer(FullScreenFragment fullScreenFragment) {
        super(6000L, 1000L);
        this.fragment = fullScreenFragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.scheduleClose();
    }

    @Override
    public final void onTick(long j) {
        // Integer division truncates, so 5400 ms left shows 5.
        FullScreenFragment.getBinding(this.fragment).interIKAdTimeAdText.setText(String.valueOf(j / 1000));
    }
}
