/*
 * Builds the native-video mute button by calling MuteButton.muteButton with two drawables loaded
 * through xh5.c, a color from on0.b.g() and an xb.a_4.c() value, and returns the uu2 it yields.
 * Calls to G and Q on the composer bracket the work, with at0.Z and at0.Y inside whenever at0.O()
 * is true.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.at0;
import ad.widget.show.on0;
import ad.widget.show.uu2;
import ad.widget.show.ws0;
import ad.widget.show.xb;
import ad.widget.show.xh5;

import com.moloco.sdk.R$drawable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.MuteButton;

public abstract class NativeVideoMuteButtonKt {
    public static final uu2 nativeVideoMuteButton(ws0 composer, int changed) {
        composer.G(-314360066);
        if (at0.O()) {
            at0.Z(-314360066, changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.nativeVideoMuteButton (NativeVideoMuteButton.kt:11)");
        }
        long color = on0.b.g();
        uu2 button = MuteButton.muteButton(0L, 0L, null, 0L, xb.a_4.c(), null, color, xh5.c(R$drawable.n, composer, 0), xh5.c(R$drawable.o, composer, 0), null, composer, 152592384, 559);
        if (at0.O()) {
            at0.Y();
        }
        composer.Q();
        return button;
    }
}
