/*
 * Back-press callback, enabled from construction, that consumes the back event and ends the
 * full-screen ad through FullScreenFragment.finishAd().
 */
package com.dortalor.sdk.ads;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback2 extends OnBackPressedCallback {

    public final FullScreenFragment fragment;

    public BackPressCallback2(FullScreenFragment fullScreenFragment) {
        super(true);
        this.fragment = fullScreenFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.finishAd();
    }
}
