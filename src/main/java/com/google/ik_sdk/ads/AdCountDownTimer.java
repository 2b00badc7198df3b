/*
 * Runs the interstitial's close delay as a countdown with one-second ticks. Each tick shows the
 * whole seconds left in the optional label. When time runs out, it shows the close mark and clears
 * the activity's back-press block.
 */
package com.google.ik_sdk.ads;

import android.os.CountDownTimer;
import android.widget.TextView;

import ad.widget.show.LongValue;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

public final class AdCountDownTimer extends CountDownTimer {
    public final TextView textView;

    public final IkmInterAdActivity activity;

    public AdCountDownTimer(LongValue longValue, TextView textView2, IkmInterAdActivity ikminterad) {
        // The holder's value is the total duration in milliseconds, and onTick is requested every
        // 1000 ms.
        super(longValue.value, 1000L);
        this.textView = textView2;
        this.activity = ikminterad;
    }

    @Override
    public final void onFinish() {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(" (X) ");
        }
        // Countdown over: back press may close the activity again.
        this.activity.isBackBlocked = false;
    }

    @Override
    public final void onTick(long j) {
        TextView textView = this.textView;
        if (textView != null) {
            // Integer division truncates, so 4,999 ms remaining shows as 4.
            textView.setText(String.valueOf(j / 1000));
        }
    }
}
