/*
 * Dismiss callback for the error screen in AdContent: it resumes playback and then clears
 * isEndCardShown, which removes that screen on the next pass.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.AdPlaybackController;
import ad.widget.show.Lambda;
import ad.widget.show.Unit;

import kotlin.jvm.functions.Function0;

public final class OnErrorDismiss extends Lambda implements Function0 {
    public final AdActivity activity;

    public OnErrorDismiss(AdActivity adActivity) {
        super(0);
        this.activity = adActivity;
    }

    @Override // Function0
    public final Object invoke() {
        AdPlaybackController viewModel = this.activity.getViewModel();
        viewModel.resumePlayback();
        viewModel.isEndCardShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
