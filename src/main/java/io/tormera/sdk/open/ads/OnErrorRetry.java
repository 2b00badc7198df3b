/*
 * Second callback of the privacy policy dialog: it clears isPrepared, which hides the dialog in
 * AdContent, and then resumes playback.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.AdPlaybackController;
import ad.widget.show.Lambda;
import ad.widget.show.Unit;

import kotlin.jvm.functions.Function0;

public final class OnErrorRetry extends Lambda implements Function0 {
    public final AdActivity activity;

    public OnErrorRetry(AdActivity adActivity) {
        super(0);
        this.activity = adActivity;
    }

    @Override // Function0
    public final Object invoke() {
        AdPlaybackController viewModel = this.activity.getViewModel();
        viewModel.isPrepared.setValue(Boolean.FALSE);
        this.activity.getViewModel().resumePlayback();
        return Unit.INSTANCE;
    }
}
