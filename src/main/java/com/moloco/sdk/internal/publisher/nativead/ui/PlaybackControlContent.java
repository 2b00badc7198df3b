/*
 * Lays out the playback control on an h80 receiver, passing the boolean z to u31.b with
 * PlayPauseIconLambda as that call's content. It runs as the five-argument lambda held by
 * NativeVideoPlaybackControlSingletons, with p unpacking the receiver, z, onClick, composer and
 * flags.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.at0;
import ad.widget.show.cs0;
import ad.widget.show.fy1;
import ad.widget.show.h80;
import ad.widget.show.kh5;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;
import ad.widget.show.qv4;
import ad.widget.show.su2;
import ad.widget.show.u31;
import ad.widget.show.ws0;
import ad.widget.show.xb;

import kotlin.jvm.functions.Function0;

public final class PlaybackControlContent extends mw3 implements su2 {
    public static final PlaybackControlContent INSTANCE = new PlaybackControlContent();

    public PlaybackControlContent() {
        super(5);
    }

    @Override
    public Object p(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PlaybackControlContent((h80) obj, ((Boolean) obj2).booleanValue(), (Function0) obj3, (ws0) obj4, ((Number) obj5).intValue());
        return ms7.a;
    }

    /**
     * Slots from i: receiver bits 1-3, z bits 4-6 (via composer.n), onClick bits 7-9, each
     * computed only when the caller left it zero. The 5851/1170 test also covers bits 10-12, which
     * only the caller's i can set.
     */
    public final void PlaybackControlContent(h80 PlaybackControlContentLayer, boolean z, Function0 onClick, ws0 composer, int i) {
        int i2;
        pp3.h(PlaybackControlContentLayer, "$this$null");
        pp3.h(onClick, "onClick");
        if ((i & 14) == 0) {
            i2 = i | (composer.m(PlaybackControlContentLayer) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.n(z) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composer.m(onClick) ? 256 : 128;
        }
        if ((i2 & 5851) == 1170 && composer.b()) {
            composer.j();
            return;
        }
        if (at0.O()) {
            at0.Z(1019496058, i2, -1, "com.moloco.sdk.internal.publisher.nativead.ui.ComposableSingletons$NativeVideoPlaybackControlUIKt.lambda-1.<anonymous> (NativeVideoPlaybackControlUI.kt:13)");
        }
        // The receiver's b applies xb.a_4.a() to qv4.o8, then kh5.h adds fy1.j(4).
        qv4 modifier = kh5.h(PlaybackControlContentLayer.b(qv4.o8, xb.a_4.a()), fy1.j(4));
        // z's slot (4-6) moves to bits 1-3 as u31.b's first argument, 3072 marks the content
        // lambda with 6, and 4 defaults the null third argument. Content key 1776469658 matches
        // PlayPauseIconLambda's at0.Z call, and i2 becomes its $$dirty.
        u31.b(z, modifier, null, cs0.b(composer, 1776469658, true, new PlayPauseIconLambda(onClick, i2)), composer, ((i2 >> 3) & 14) | 3072, 4);
        if (at0.O()) {
            at0.Y();
        }
    }
}
