/*
 * A one-argument callback that casts its argument to a Rect and stores it in its holder.
 * BrowserActivity creates one bound to closeButtonBounds and hands it to zb9.d for the close
 * button.
 */
package io.tormera.sdk.open.ads;

import android.graphics.Rect;

import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.o35;
import ad.widget.show.pp3;

import kotlin.jvm.functions.Function1;

public final class CloseButtonBoundsSetter extends mw3 implements Function1 {
    public final o35 boundsState;

    public CloseButtonBoundsSetter(o35 boundsState) {
        super(1);
        this.boundsState = boundsState;
    }

    @Override
    public Object invoke(Object argument) {
        Rect rect = (Rect) argument;
        pp3.h(rect, "it");
        o35 state = boundsState;
        int key = BrowserActivity.DEFAULT_KEY;
        state.setValue(rect);
        return ms7.a;
    }
}
