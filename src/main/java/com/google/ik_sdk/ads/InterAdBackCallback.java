/*
 * A back-press handler, enabled as soon as it is created, that finishes the interstitial activity.
 * While the activity's isBackBlocked flag is set, back presses do nothing, until something such as
 * the countdown's onFinish clears the flag.
 */
package com.google.ik_sdk.ads;

import androidx.activity.OnBackPressedCallback;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

public final class InterAdBackCallback extends OnBackPressedCallback {
    
    public final IkmInterAdActivity activity;
	
    @Override
    public final void handleOnBackPressed()  {
		IkmInterAdActivity activity = this.activity;
		if (!activity.isBackBlocked)  {
			activity.finish();
		}
	}

    public InterAdBackCallback(IkmInterAdActivity ikminterad) {
        super(true);
        this.activity = ikminterad;
    }
}
