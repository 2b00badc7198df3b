/*
 * Dismiss callback given to the end screen; it hands the host activity to the view model's
 * onClaimLaterClick.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.Lambda;
import ad.widget.show.Unit;

import kotlin.jvm.functions.Function0;

public final class OnAdDismiss extends Lambda implements Function0 {
    public final AdActivity activity;

    public OnAdDismiss(AdActivity adActivity) {
        super(0);
        this.activity = adActivity;
    }

    @Override // Function0
    public final Object invoke() {
        this.activity.getViewModel().onClaimLaterClick(this.activity);
        return Unit.INSTANCE;
    }
}
