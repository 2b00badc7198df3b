/*
 * Draws the privacy icon from R$drawable.h via cc3.a with the description "privacy" and the color
 * on0.b.f(). The modifier is sized through uu6.o with fy1.j(20) and made clickable with onClick
 * through ClickModifierKt.optionalClickable. Flag handling, skipping and restart follow the text
 * methods, but with two parameters.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.at0;
import ad.widget.show.cc3;
import ad.widget.show.fy1;
import ad.widget.show.ij6;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.on0;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qv4;
import ad.widget.show.uu6;
import ad.widget.show.ws0;
import ad.widget.show.xh5;

import com.moloco.sdk.R$drawable;

import kotlin.jvm.functions.Function0;

public abstract class PrivacyKt {
    public static final void privacy(qv4 modifier, Function0 onClick, ws0 composer, int changed, int defaults) {
        int dirty;
        qv4 restartModifier;
        qv4 givenModifier;
        pp3.h(onClick, "onClick");
        ws0 startedComposer = composer.u(-2024359994);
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
        // onClick's flags fill bits 4–6: 48 when defaulted, otherwise 32 or 16 from m.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.m(onClick) ? 32 : 16;
        }
        // 91 keeps bit 0 plus both groups' low and high bits, and 18 = 2 + 16 means both
        // parameters are reported unchanged. Example: a defaulted modifier (6) with an unchanged
        // onClick (16) gives 22, and 22 & 91 = 18.
        if ((dirty & 91) == 18 && startedComposer.b()) {
            startedComposer.j();
            restartModifier = givenModifier;
        } else {
            qv4 resolvedModifier = modifierDefault != 0 ? qv4.o8 : givenModifier;
            if (at0.O()) {
                at0.Z(-2024359994, changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.Privacy (Privacy.kt:16)");
            }
            qv4 optionalClickable = ClickModifierKt.optionalClickable(uu6.o(resolvedModifier, fy1.j(20)), onClick);
            // cc3.a gets the constant 3128 as its flags, so none of the dirty bits are forwarded.
            cc3.a(xh5.c(R$drawable.h, startedComposer, 0), "privacy", optionalClickable, on0.b.f(), startedComposer, 3128, 0);
            restartModifier = resolvedModifier;
            if (at0.O()) {
                at0.Y();
            }
        }
        ij6 scope = startedComposer.x();
        if (scope != null) {
            final qv4 scopeModifier = restartModifier;
            // Re-runs this composable when its restart scope is invalidated.
            final class PrivacyRestart extends mw3 implements pu2 {
                public PrivacyRestart() {
                    super(2);
                }

                public final void recompose(ws0 restartComposer, int ignored) {
                    // Restarts with the modifier resolved on the last run, the same onClick and
                    // defaults, and bit 0 of changed set.
                    privacy(scopeModifier, onClick, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((ws0) composerArg, ((Number) changedArg).intValue());
                    return ms7.a;
                }
            }
            scope.a(new PrivacyRestart());
        }
    }
}
