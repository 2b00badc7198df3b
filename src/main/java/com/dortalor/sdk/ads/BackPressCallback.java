/*
 * Routes back presses to DortaLorAdActivity.onBackInvoked. It is created enabled (super(true)), so
 * while registered it consumes every back press and the default back behaviour does not run.
 * Disabling it would let the press through.
 */
package com.dortalor.sdk.ads;

import androidx.activity.OnBackPressedCallback;

import com.dortalor.android.sdk.ads.view.DortaLorAdActivity;

/**
 * Back handling of DortaLorAdActivity below API 33 (tied to the activity's lifecycle): the same rule
 * as the platform callback of API 33 and up, DortaLorAdActivity.onBackInvoked.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public final DortaLorAdActivity activity;

    public BackPressCallback(DortaLorAdActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        DortaLorAdActivity.onBackInvoked(activity);
    }
}
