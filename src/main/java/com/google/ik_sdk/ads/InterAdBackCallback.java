package com.google.ik_sdk.ads;

import ad.widget.show.BackPressCallback;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

public final class InterAdBackCallback extends BackPressCallback {
    
    public final IkmInterAdActivity activity;
	
    @Override
    public final void handleOnBackPressed()  {
		IkmInterAdActivity activity = this.activity;
		// While isBackBlocked is true, for example during the countdown, the press is ignored.
		if (!activity.isBackBlocked)  {
			activity.finish();
		}
	}

    public InterAdBackCallback(IkmInterAdActivity ikminterad) {
        super(true);
        this.activity = ikminterad;
    }
}
