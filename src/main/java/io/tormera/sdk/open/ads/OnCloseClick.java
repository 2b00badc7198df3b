/*
 * Close callback for the end screen: it checks whether the current UI state allows closing, then
 * either finishes the activity or passes it to the view model's onClaimLaterClick.
 */
package io.tormera.sdk.open.ads;

import android.app.Activity;

import ad.widget.show.AdPlaybackController;
import ad.widget.show.AdUiState;
import ad.widget.show.Intrinsics;
import ad.widget.show.Lambda;
import ad.widget.show.Unit;

import kotlin.jvm.functions.Function0;

public final class OnCloseClick extends Lambda implements Function0 {
    public final AdActivity activity;

    public OnCloseClick(AdActivity adActivity) {
        super(0);
        this.activity = adActivity;
    }

    @Override // Function0
    public final Object invoke() {
        AdPlaybackController viewModel = this.activity.getViewModel();
        Activity hostActivity = this.activity;
        // only the log message is built here; nothing is logged
        Intrinsics.stringPlus("onCloseClick - adId = ", viewModel.adId);
        // canClose is read when the tap happens, not when the callback was built, so it reflects
        // the latest state.
        if (((AdUiState) viewModel.getAppInstallMeta().getValue()).canClose) {
            // The flag is set before finish() is called, so it is already true while the activity
            // is finishing.
            viewModel.closeRequested = true;
            hostActivity.finish();
        } else {
            viewModel.onClaimLaterClick(hostActivity);
        }
        return Unit.INSTANCE;
    }
}
