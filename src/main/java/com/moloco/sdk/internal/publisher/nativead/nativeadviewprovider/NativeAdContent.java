/*
 * Composable lambda of two arguments (composer and changed flags) that invokes a qu2 content
 * lambda with a modifier built by uu6.k and the flag 6. createComposeView uses it as the inner
 * content of its root composable.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import ad.widget.show.at0;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pu2;
import ad.widget.show.qu2;
import ad.widget.show.qv4;
import ad.widget.show.uu6;
import ad.widget.show.ws0;

public final class NativeAdContent extends mw3 implements pu2 {
    public final qu2 content;

    public NativeAdContent(qu2 content) {
        super(2);
        this.content = content;
    }

    public final void renderContent(ws0 composer, int i) {
        if ((i & 11) == 2 && composer.b()) {
            composer.j();
            return;
        }
        if (at0.O()) {
            at0.Z(-1783088154, i, -1, "com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.NativeAdComposeViewWrapper.<anonymous>.<anonymous>.<anonymous> (NativeAdComposeViewWrapper.kt:14)");
        }
        // The content never sees a caller's modifier; it always receives the one built here from
        // qv4.o8.
        this.content.invoke(uu6.k(qv4.o8, 0.0f, 1, null), composer, 6);
        if (at0.O()) {
            at0.Y();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((ws0) composer, ((Number) changed).intValue());
        return ms7.a;
    }
}
