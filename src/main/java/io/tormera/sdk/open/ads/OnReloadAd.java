/*
 * Reload callback of the error screen in AdContent; it asks the view model to reload the ad.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.Lambda;
import ad.widget.show.Unit;

import kotlin.jvm.functions.Function0;

public final class OnReloadAd extends Lambda implements Function0 {
    public final AdActivity activity;

    public OnReloadAd(AdActivity adActivity) {
        super(0);
        this.activity = adActivity;
    }

    @Override // Function0
    public final Object invoke() {
        this.activity.getViewModel().reloadAd();
        return Unit.INSTANCE;
    }
}
