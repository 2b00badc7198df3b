/*
 * Handles show events for the interstitial hosted by the activity. A successful show or a
 * dismissal finishes the activity. A dismissal also calls and then clears the activity's static ad
 * listener and cancels its countdown. When showing fails, it loads a native layout into the widget
 * view, handing the activity and label on to the native callback.
 */
package com.google.ik_sdk.ads;

import android.os.CountDownTimer;
import android.widget.TextView;

import ad.widget.show.AdShowListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

/**
 * Show listener for the interstitial shown by {@link IkmInterAdActivity}.
 */
public final class InterAdListener extends Object implements AdShowListener {
    public final IkmInterAdActivity activity;

    public final IkmWALF walf;

    public final IkmWidgetAdView view;

    public final TextView textView;

    public InterAdListener(IkmInterAdActivity ikminterad, IkmWALF ikmwalf, IkmWidgetAdView ikmwidgetadview, TextView textView3) {
        this.activity = ikminterad;
        this.walf = ikmwalf;
        this.view = ikmwidgetadview;
        this.textView = textView3;
    }

    @Override
    public final void onAdsDismiss() {
        this.activity.isAdShowed = false;
        this.activity.finish();
        AdEventListener3 adeventlistener3 = IkmInterAdActivity.adListener;
        if (adeventlistener3 != null) {
            adeventlistener3.onAdDismiss();
        }
        // The listener is a static field, so it is cleared right after the call, and this
        // dismissal reports to it only once.
        IkmInterAdActivity.adListener = null;
        // The countdown is cancelled because the ad is already gone, so its later ticks would only
        // update a closed screen.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        IkmInterAdActivity activity = this.activity;
        IkmWALF walf = this.walf;
        IKWidgetAdViewCore view = this.view;
        TextView textView = this.textView;
        // On show failure, load the native layout into the widget instead.
        if (walf != null && view != null) {
            // When either walf or the view is null, no fallback is attempted and the failure is
            // otherwise ignored.
            view.loadAdWithLayout(walf, "ik_native_ct_it", new InterNativeCallback(activity, textView));
        }
    }

    @Override
    public final void onAdsShowTimeout() {
        AdShowListener.super.onAdsShowTimeout();
    }

    @Override
    public final void onAdsShowed() {
        AdShowListener.super.onAdsShowed();
        // Sets the shown flag to true before finishing, the opposite of the reset done in
        // onAdsDismiss.
        this.activity.isAdShowed = true;
        this.activity.finish();
    }
}
