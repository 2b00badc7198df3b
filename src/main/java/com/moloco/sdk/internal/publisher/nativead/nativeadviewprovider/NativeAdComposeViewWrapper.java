/*
 * Wraps a caller-supplied qu2 content lambda in a new ComposeView for the given context.
 * ComposeContent is set as the view's content through cs0.c. When it renders, it hands a
 * NativeAdContent wrapped by cs0.b to sh4.a, and NativeAdContent invokes the original lambda. Each
 * cs0 call uses the same integer key as its matching at0.Z call.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import ad.widget.show.at0;
import ad.widget.show.cs0;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qu2;
import ad.widget.show.sh4;
import ad.widget.show.ws0;

public abstract class NativeAdComposeViewWrapper {
    public static final ComposeView createComposeView(Context context, qu2 content) {
        pp3.h(context, "context");
        pp3.h(content, "content");
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        // Root composable that hosts the ad content
        final class ComposeContent extends mw3 implements pu2 {
            /**
             * The lambda passed to createComposeView, handed unchanged to a new NativeAdContent on
             * every render.
             */
            private final qu2 content;

            ComposeContent(qu2 content) {
                super(2);
                this.content = content;
            }

            public final void renderContent(ws0 composer, int i) {
                // When the changed flags masked by 11 equal 2 (for example 2 or 6) and
                // composer.b() is true, composer.j() is called and nothing is emitted.
                if ((i & 11) == 2 && composer.b()) {
                    composer.j();
                    return;
                }
                if (at0.O()) {
                    at0.Z(121758266, i, -1, "com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.NativeAdComposeViewWrapper.<anonymous>.<anonymous> (NativeAdComposeViewWrapper.kt:13)");
                }
                sh4.a(null, null, null, cs0.b(composer, -1783088154, true, new NativeAdContent(this.content)), composer, 3072, 7);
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
        composeView.setContent(cs0.c(121758266, true, new ComposeContent(content)));
        return composeView;
    }
}
