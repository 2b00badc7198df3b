/*
 * Back-press callback for the open-ad activity, enabled from construction by super(true). While
 * isShowingAd is true, back is swallowed; otherwise the activity finishes.
 */
package com.google.ik_sdk.ads;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

public final class OpenAdBackCallback extends androidx.activity.OnBackPressedCallback {
    public final IkmOpenAdActivity activity;

    public OpenAdBackCallback(IkmOpenAdActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.activity.isShowingAd) {
            return;
        }
        this.activity.finish();
    }
}
