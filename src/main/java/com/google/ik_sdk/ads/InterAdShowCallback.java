/*
 * Handles show results for the interstitial activity. On failure it sets the close label to " (X)
 * " and launches InterAdShowCoroutine in the activity's lifecycle scope. On success it hides the
 * loading view. Clicks fall through to the interface's default behaviour.
 */
package com.google.ik_sdk.ads;

import android.view.View;
import android.widget.TextView;

import ad.widget.show.AdShowListener2;
import ad.widget.show.LifecycleScopeProvider;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.R;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class InterAdShowCallback implements AdShowListener2 {

    public final TextView closeLabel;

    public final IkmInterAdActivity activity;

    public InterAdShowCallback(IkmInterAdActivity activity, TextView closeLabel) {
        this.activity = activity;
        this.closeLabel = closeLabel;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        closeLabel.setText(" (X) ");
        IkmInterAdActivity activity = this.activity;
        // getClass() throws if activity is null, so the launch below never receives a null
        // activity; the returned class is discarded.
        activity.getClass();
        CoroutineLauncher.launch(LifecycleScopeProvider.scopeOf(activity), new InterAdShowCoroutine(activity, null));
    }

    @Override
    public void onAdClick() {
        // Delegates to the default the interface supplies, passing this listener.
        AdShowListener2.DefaultImpls.onAdClick(this);
    }

    @Override
    public void onAdShowed() {
        View findViewById = this.activity.findViewById(R.id.inter_ad_loading);
        if (findViewById != null) {
            // 8 is View.GONE, so the loading view is hidden and takes up no space. The lookup may
            // return null if the layout lacks that id.
            findViewById.setVisibility(8);
        }
    }
}
