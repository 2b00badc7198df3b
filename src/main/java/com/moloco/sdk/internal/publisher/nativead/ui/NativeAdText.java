/*
 * Draws one text through re7.b with the shared fontFamily and a fixed af7.a.b() value, after
 * wrapping the modifier with the click handler through ClickModifierKt.optionalClickable. Each of
 * its seven optional parameters owns a 3-bit flag group in changed. A set bit in defaults swaps in
 * a fallback: qv4.o8 for the modifier, on0.b.f() for color, 1 for maxLines, null for style and
 * sf7.b.a() for size. After drawing, the resolved values are captured so the restart object calls
 * back with them.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.af7;
import ad.widget.show.at0;
import ad.widget.show.cq2;
import ad.widget.show.gp2;
import ad.widget.show.hp2;
import ad.widget.show.ij6;
import ad.widget.show.mp2;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.on0;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qv4;
import ad.widget.show.re7;
import ad.widget.show.sf7;
import ad.widget.show.tf7;
import ad.widget.show.ws0;

import com.moloco.sdk.R$font;

import kotlin.jvm.functions.Function0;

public abstract class NativeAdText {
    /**
     * Built once from R$font.a through mp2.b and hp2.a, and shared by every call.
     */
    public static final gp2 fontFamily = hp2.a(mp2.b(R$font.a, null, 0, 0, 14, null));

    public static final void nativeAdText(qv4 modifier, String text, long color, int maxLines, cq2 style, long fontSize, Function0 onClick, ws0 composer, int changed, int defaults) {
        int dirty;
        qv4 givenModifier;
        long givenColor;
        int givenMaxLines;
        cq2 givenStyle;
        long givenFontSize;
        Function0 clickHandler;
        ws0 activeComposer;
        long restartFontSize;
        int restartMaxLines;
        cq2 restartStyle;
        long restartColor;
        qv4 restartModifier;
        pp3.h(text, "text");
        ws0 startedComposer = composer.u(-593958101);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            givenModifier = modifier;
        } else {
            if ((changed & 14) == 0) {
                dirty = (startedComposer.m(modifier) ? 4 : 2) | changed;
                givenModifier = modifier;
            } else {
                givenModifier = modifier;
                dirty = changed;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.m(text) ? 32 : 16;
        }
        // Color and size are compared with r, maxLines with q and the rest with m. The groups are
        // color 7–9, maxLines 10–12, style 13–15, size 16–18 and onClick 19–21.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            givenColor = color;
        } else if ((changed & 896) == 0) {
            givenColor = color;
            dirty |= startedComposer.r(givenColor) ? 256 : 128;
        } else {
            givenColor = color;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            givenMaxLines = maxLines;
        } else if ((changed & 7168) == 0) {
            givenMaxLines = maxLines;
            dirty |= startedComposer.q(givenMaxLines) ? 2048 : 1024;
        } else {
            givenMaxLines = maxLines;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            givenStyle = style;
        } else if ((57344 & changed) == 0) {
            givenStyle = style;
            dirty |= startedComposer.m(givenStyle) ? 16384 : 8192;
        } else {
            givenStyle = style;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
            givenFontSize = fontSize;
        } else if ((458752 & changed) == 0) {
            givenFontSize = fontSize;
            dirty |= startedComposer.r(givenFontSize) ? 131072 : 65536;
        } else {
            givenFontSize = fontSize;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
            clickHandler = onClick;
        } else if ((changed & 3670016) == 0) {
            clickHandler = onClick;
            dirty |= startedComposer.m(clickHandler) ? 1048576 : 524288;
        } else {
            clickHandler = onClick;
        }
        // When this test passes, j() is called and every argument is kept as given for the restart
        // object.
        if ((2996955 & dirty) == 599186 && startedComposer.b()) {
            startedComposer.j();
            restartColor = givenColor;
            restartFontSize = givenFontSize;
            restartStyle = givenStyle;
            restartMaxLines = givenMaxLines;
            restartModifier = givenModifier;
            activeComposer = startedComposer;
        } else {
            qv4 resolvedModifier = modifierDefault != 0 ? qv4.o8 : givenModifier;
            // Each defaults bit chooses its fallback: bit 2 for color, bit 3 for maxLines, bit 4
            // for style (set to null) and bit 5 for font size.
            long resolvedColor = (defaults & 4) != 0 ? on0.b.f() : givenColor;
            int resolvedMaxLines = (defaults & 8) != 0 ? 1 : givenMaxLines;
            if ((defaults & 16) != 0) {
                givenStyle = null;
            }
            if ((defaults & 32) != 0) {
                givenFontSize = sf7.b.a();
            }
            if (at0.O()) {
                at0.Z(-593958101, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.NativeAdText (NativeAdText.kt:16)");
            }
            activeComposer = startedComposer;
            // The first flag word moves text bits 4–6 down by 3 to 1–3, keeps color at 7–9, moves
            // size from 16–18 down by 6 to 10–12, and moves style from 13–15 up by 3 to 16–18.
            // This matches re7.b's argument order. The modifier group is not forwarded because
            // optionalClickable yields a new value. The second word keeps maxLines at 10–12, its
            // slot among the later arguments, and adds 48 for the af7 value.
            re7.b(text, ClickModifierKt.optionalClickable(resolvedModifier, clickHandler), resolvedColor, givenFontSize, null, givenStyle, fontFamily, tf7.e(0), null, null, 0L, af7.a.b(), false, resolvedMaxLines, null, null, startedComposer, ((dirty >> 3) & 14) | 14155776 | (dirty & 896) | ((dirty >> 6) & 7168) | ((dirty << 3) & 458752), (dirty & 7168) | 48, 55056);
            // The resolved values, not the raw arguments, are captured for the restart object.
            restartFontSize = givenFontSize;
            restartModifier = resolvedModifier;
            restartColor = resolvedColor;
            restartMaxLines = resolvedMaxLines;
            restartStyle = givenStyle;
            if (at0.O()) {
                at0.Y();
            }
        }
        ij6 scope = activeComposer.x();
        if (scope != null) {
            final qv4 scopeModifier = restartModifier;
            final long scopeColor = restartColor;
            final int scopeMaxLines = restartMaxLines;
            final cq2 scopeStyle = restartStyle;
            final long scopeFontSize = restartFontSize;
            // Re-runs this composable when its restart scope is invalidated.
            final class NativeAdTextRestart extends mw3 implements pu2 {
                public NativeAdTextRestart() {
                    super(2);
                }

                public final void recompose(ws0 restartComposer, int ignored) {
                    // defaults is passed again, so any defaulted parameter is resolved to its
                    // fallback anew instead of taken from the captured value.
                    nativeAdText(scopeModifier, text, scopeColor, scopeMaxLines, scopeStyle, scopeFontSize, onClick, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((ws0) composerArg, ((Number) changedArg).intValue());
                    return ms7.a;
                }
            }
            scope.a(new NativeAdTextRestart());
        }
    }
}
