package com.google.ik_sdk.ads;

import androidx.activity.OnBackPressedCallback;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

/**
 * Handles the back button while an interstitial ad is displayed.
 * [activity] : the {@link IkmInterAdActivity} that is finished on back press
 * unless back is currently blocked.
 */
public final class InterAdBackHandler extends OnBackPressedCallback {
    
    public final IkmInterAdActivity activity;
    
    @Override
    public final void handleOnBackPressed() {
		IkmInterAdActivity activity = this.activity;
		// While isBackBlocked is true the press is swallowed and the activity stays open.
		if (!activity.isBackBlocked) {
			activity.finish();
		}
	}

    public InterAdBackHandler(IkmInterAdActivity ikminterad) {
        super(true);
        this.activity = ikminterad;
    }
}
