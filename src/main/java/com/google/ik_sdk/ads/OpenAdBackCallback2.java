package com.google.ik_sdk.ads;

import androidx.activity.OnBackPressedCallback;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

/**
 * Lets the user dismiss the app open ad with the device's back button.
 */
public final class OpenAdBackCallback2 extends OnBackPressedCallback {
    /**
     * The activity that is finished on back press unless back is currently blocked.
     */
    public final IkmOpenAdActivity activity;

    @Override
    public final void handleOnBackPressed() {
        IkmOpenAdActivity activity = this.activity;
        // While isBackBlocked is true the press does nothing and the activity stays open.
        if (!activity.isBackBlocked) {
            activity.finish();
        }
    }

    public OpenAdBackCallback2(IkmOpenAdActivity activity2) {
        super(true);
        this.activity = activity2;
    }
}
