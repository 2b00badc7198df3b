/*
 * A no-argument callback bound to an AdActivity and a holder. When invoked, it reads the b flag of
 * the view model's l() value and writes Boolean.TRUE into readyState only when that flag is set.
 * It never writes false.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.hb9;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.o35;

import kotlin.jvm.functions.Function0;

public final class AdActivityReadyCheck extends mw3 implements Function0 {
    public final AdActivity activity;
    public final o35 readyState;

    public AdActivityReadyCheck(AdActivity activity, o35 readyState) {
        super(0);
        this.activity = activity;
        this.readyState = readyState;
    }

    @Override
    public Object invoke() {
        AdActivity activity = this.activity;
        int key = AdActivity.DEFAULT_KEY;
        if (((hb9) activity.getViewModel().l().getValue()).b) {
            readyState.setValue(Boolean.TRUE);
        }
        return ms7.a;
    }
}
