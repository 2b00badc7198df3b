/*
 * Show callback for the open-ad activity. A successful show hides the loading view. A failed show
 * clears the activity's isShowingAd flag and reveals an optional fallback view.
 */
package com.google.ik_sdk.ads;

import android.view.View;

import ad.widget.show.AdShowListener2;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.R;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class OpenAdShowCallback implements AdShowListener2 {

    public final IkmOpenAdActivity activity;
    /**
     * May be null; it is only made visible when a show fails.
     */
    public final View fallbackView;

    public OpenAdShowCallback(IkmOpenAdActivity activity, View fallbackView) {
        this.activity = activity;
        this.fallbackView = fallbackView;
    }

    @Override
    public void onAdShowed() {
        View findViewById = this.activity.findViewById(R.id.open_ad_loading);
        if (findViewById != null) {
            // 8 is View.GONE.
            findViewById.setVisibility(8);
        }
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Clearing the flag re-enables back navigation: OpenAdBackCallback finishes the activity
        // only when isShowingAd is false.
        this.activity.isShowingAd = false;
        View view = this.fallbackView;
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }
    }

    @Override
    public void onAdClick() {
        // A click on the open screen's native ad needs nothing here.
    }
}
