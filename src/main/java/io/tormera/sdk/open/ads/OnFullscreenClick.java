/*
 * End-screen callback that marks the ad as tapped and sets the overlay flag only when the captured
 * state allows dismissal. It then asks the view model to show the ad in FULLSCREEN mode.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.AdSize2;
import ad.widget.show.EndScreenState;
import ad.widget.show.Lambda;
import ad.widget.show.ObservableState;
import ad.widget.show.Unit;

import kotlin.jvm.functions.Function0;

public final class OnFullscreenClick extends Lambda implements Function0 {
    /**
     * Snapshot taken when AdContent built this callback; later changes to the UI state are not
     * seen here.
     */
    public final EndScreenState endScreenState;
    public final AdActivity activity;
    public final ObservableState tappedState;
    public final ObservableState overlayState;

    public OnFullscreenClick(EndScreenState endScreenState, AdActivity adActivity, ObservableState observableState, ObservableState observableState2) {
        super(0);
        this.endScreenState = endScreenState;
        this.activity = adActivity;
        this.tappedState = observableState;
        this.overlayState = observableState2;
    }

    @Override // Function0
    public final Object invoke() {
        this.tappedState.setValue(Boolean.TRUE);
        // Example: with canDismiss false the overlay flag is left as it was, while tapped becomes
        // true, so the end screen's flag (tapped and not canDismiss) turns true.
        if (this.endScreenState.canDismiss) {
            this.overlayState.setValue(Boolean.TRUE);
        }
        this.activity.getViewModel().showAd(this.activity, AdSize2.FULLSCREEN);
        return Unit.INSTANCE;
    }
}
