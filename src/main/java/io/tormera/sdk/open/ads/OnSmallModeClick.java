/*
 * Callback of the close button drawn for mode ordinal 0: it marks the ad as tapped, sets the
 * overlay flag when the captured state can close, and then requests SMALL mode from the view
 * model.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.AdSize2;
import ad.widget.show.AdUiState;
import ad.widget.show.Lambda;
import ad.widget.show.ObservableState;
import ad.widget.show.Unit;

import kotlin.jvm.functions.Function0;

public final class OnSmallModeClick extends Lambda implements Function0 {
    /**
     * UI state captured on the pass that built this callback, so canClose is the value from that
     * pass, not from tap time.
     */
    public final AdUiState uiState;
    public final AdActivity activity;
    public final ObservableState tappedState;
    public final ObservableState overlayState;

    public OnSmallModeClick(AdUiState adUiState, AdActivity adActivity, ObservableState observableState, ObservableState observableState2) {
        super(0);
        this.uiState = adUiState;
        this.activity = adActivity;
        this.tappedState = observableState;
        this.overlayState = observableState2;
    }

    @Override // Function0
    public final Object invoke() {
        this.tappedState.setValue(Boolean.TRUE);
        // Example: with canClose false the overlay flag stays unchanged while tapped becomes true,
        // so the close button's flag (tapped and not canClose) turns true.
        if (this.uiState.canClose) {
            this.overlayState.setValue(Boolean.TRUE);
        }
        this.activity.getViewModel().showAd(this.activity, AdSize2.SMALL);
        return Unit.INSTANCE;
    }
}
