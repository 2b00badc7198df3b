/*
 * Draws five fixed kinds of native-ad text, each by handing set styling to
 * NativeAdText.nativeAdText. sponsorLabel shows a string resource with no click handler. The two
 * title methods and the two sponsor-text methods show caller text with an optional onClick. Each
 * method folds its arguments into a dirty bit mask, then either skips its body when the composer
 * allows it or draws the text, and finally registers a restart object that calls the same method
 * again. The titles share titleStyle, the label and the sponsor texts share sponsorStyle, and each
 * method passes its own size value through tf7.e.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.at0;
import ad.widget.show.cq2;
import ad.widget.show.h67;
import ad.widget.show.ij6;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qv4;
import ad.widget.show.tf7;
import ad.widget.show.ws0;
import ad.widget.show.xn0;

import com.moloco.sdk.R$string;

import kotlin.jvm.functions.Function0;

public abstract class MiscTextAssets {
    /**
     * Style used by both title methods; set in the static block from cq2.b.h().
     */
    public static final cq2 titleStyle;
    /**
     * Style shared by sponsorLabel and both sponsor-text methods; set from cq2.b.e().
     */
    public static final cq2 sponsorStyle;
    /**
     * Color packed by xn0.d in the static block and used by the four methods that take caller
     * text; sponsorLabel passes its own color instead.
     */
    public static final long textColor;

    /**
     * Draws the label from R$string.b at size 8 with sponsorStyle and its own color. changed
     * carries the caller's flags in 3-bit groups starting at bit 1, and bit 0 of defaults means
     * the modifier was left out.
     */
    public static final void sponsorLabel(qv4 modifier, ws0 composer, int changed, int defaults) {
        int dirty;
        qv4 givenModifier;
        ws0 activeComposer;
        qv4 restartModifier;
        ws0 startedComposer = composer.u(1361412042);
        // When bit 0 of defaults is set, the modifier's flag group is forced to 6, so m is never
        // called on the unused argument.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            givenModifier = modifier;
        } else {
            // With no caller flags for the modifier (bits 1–3 of changed all zero), m decides the
            // group: 4 if it reports a difference, 2 if not.
            if ((changed & 14) == 0) {
                dirty = (startedComposer.m(modifier) ? 4 : 2) | changed;
                givenModifier = modifier;
            } else {
                givenModifier = modifier;
                dirty = changed;
            }
        }
        // Mask 11 keeps bit 0 and the low and high bits of the modifier group, so only group
        // values 2 or 6 with bit 0 clear can reach b(). Example: a defaulted modifier gives 6, and
        // 6 & 11 = 2, so the skip rests on b(). A restart passes changed | 1, so bit 0 fails the
        // test and the body runs.
        if ((dirty & 11) == 2 && startedComposer.b()) {
            // On the skip path nothing is drawn, and the modifier is kept as given for the restart
            // object.
            startedComposer.j();
            restartModifier = givenModifier;
            activeComposer = startedComposer;
        } else {
            // qv4.o8 replaces the argument only when bit 0 of defaults was set.
            qv4 resolvedModifier = modifierDefault != 0 ? qv4.o8 : givenModifier;
            // at0.Z and at0.Y are called only when at0.O() returns true, and they always come as a
            // pair around the drawing.
            if (at0.O()) {
                at0.Z(1361412042, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.SponsorLabel (MiscTextAssets.kt:43)");
            }
            // The label text is looked up through h67.b with the current composer.
            String label = h67.b(R$string.b, startedComposer, 0);
            activeComposer = startedComposer;
            // Passing defaults 8 makes nativeAdText ignore the 0 given for maxLines and use 1. The
            // modifier group passes through unchanged, and 1794432 supplies flags for the fixed
            // arguments.
            NativeAdText.nativeAdText(resolvedModifier, label, xn0.d(4288059030L), 0, sponsorStyle, tf7.e(8), null, activeComposer, (dirty & 14) | 1794432, 8);
            restartModifier = resolvedModifier;
            if (at0.O()) {
                at0.Y();
            }
        }
        // x() may return null, in which case no restart object is registered.
        ij6 scope = activeComposer.x();
        if (scope != null) {
            final qv4 scopeModifier = restartModifier;
            // Re-runs this composable when its restart scope is invalidated.
            final class SponsorLabelRestart extends mw3 implements pu2 {
                public SponsorLabelRestart() {
                    super(2);
                }

                public final void recompose(ws0 restartComposer, int ignored) {
                    // Calls again with the modifier used on the last run, the original changed
                    // with bit 0 set, and the same defaults.
                    sponsorLabel(scopeModifier, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((ws0) composerArg, ((Number) changedArg).intValue());
                    return ms7.a;
                }
            }
            scope.a(new SponsorLabelRestart());
        }
    }

    /**
     * Draws caller text as one line in titleStyle and textColor at size 15. Bits 0, 1 and 2 of
     * defaults stand for modifier, text and onClick.
     */
    public static final void titleSmall(qv4 modifier, String text, Function0 onClick, ws0 composer, int changed, int defaults) {
        int dirty;
        qv4 givenModifier;
        Function0 clickHandler;
        ws0 activeComposer;
        qv4 restartModifier;
        pp3.h(text, "text");
        ws0 startedComposer = composer.u(278499386);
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
        // Text flags sit in bits 4–6. They are 48 when defaulted, otherwise 32 or 16 from m(text),
        // unless the caller already supplied them.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.m(text) ? 32 : 16;
        }
        // onClick flags sit in bits 7–9 (384, 256 or 128) and are filled the same way.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            clickHandler = onClick;
        } else {
            if ((changed & 896) == 0) {
                clickHandler = onClick;
                dirty |= startedComposer.m(clickHandler) ? 256 : 128;
            } else {
                clickHandler = onClick;
            }
        }
        // 731 keeps bit 0 plus the low and high bit of each group, and 146 = 2 + 16 + 128 is the
        // pattern where every group reports no change. Example: a defaulted modifier with text and
        // onClick unchanged gives 6 | 16 | 128 = 150, and 150 & 731 = 146, so the skip then rests
        // on b().
        if ((dirty & 731) == 146 && startedComposer.b()) {
            startedComposer.j();
            restartModifier = givenModifier;
            activeComposer = startedComposer;
        } else {
            qv4 resolvedModifier = modifierDefault != 0 ? qv4.o8 : givenModifier;
            if (at0.O()) {
                at0.Z(278499386, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.TitleSmall (MiscTextAssets.kt:16)");
            }
            activeComposer = startedComposer;
            // The modifier bits 1–3 and text bits 4–6 pass straight through. onClick's bits 7–9
            // shift left by 12 to 19–21, its seventh-parameter slot, and 221568 covers color,
            // maxLines, style and size. Defaults 8 makes maxLines 1.
            NativeAdText.nativeAdText(resolvedModifier, text, textColor, 0, titleStyle, tf7.e(15), clickHandler, activeComposer, (dirty & 14) | 221568 | (dirty & 112) | ((dirty << 12) & 3670016), 8);
            restartModifier = resolvedModifier;
            if (at0.O()) {
                at0.Y();
            }
        }
        ij6 scope = activeComposer.x();
        if (scope != null) {
            final qv4 scopeModifier = restartModifier;
            // Re-runs this composable when its restart scope is invalidated.
            final class TitleSmallRestart extends mw3 implements pu2 {
                public TitleSmallRestart() {
                    super(2);
                }

                public final void recompose(ws0 restartComposer, int ignored) {
                    // Text and onClick come straight from the parameters; only the modifier uses
                    // the value resolved on the last run.
                    titleSmall(scopeModifier, text, onClick, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((ws0) composerArg, ((Number) changedArg).intValue());
                    return ms7.a;
                }
            }
            scope.a(new TitleSmallRestart());
        }
    }

    /**
     * Follows titleSmall bit for bit, except that the size value passed through tf7.e is 12.
     */
    public static final void titleMedium(qv4 modifier, String text, Function0 onClick, ws0 composer, int changed, int defaults) {
        int dirty;
        qv4 givenModifier;
        Function0 clickHandler;
        ws0 activeComposer;
        qv4 restartModifier;
        pp3.h(text, "text");
        ws0 startedComposer = composer.u(93565948);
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
        if ((defaults & 4) != 0) {
            dirty |= 384;
            clickHandler = onClick;
        } else {
            if ((changed & 896) == 0) {
                clickHandler = onClick;
                dirty |= startedComposer.m(clickHandler) ? 256 : 128;
            } else {
                clickHandler = onClick;
            }
        }
        // Same skip test as titleSmall: all three groups must read unchanged and bit 0 must be
        // clear.
        if ((dirty & 731) == 146 && startedComposer.b()) {
            startedComposer.j();
            restartModifier = givenModifier;
            activeComposer = startedComposer;
        } else {
            qv4 resolvedModifier = modifierDefault != 0 ? qv4.o8 : givenModifier;
            if (at0.O()) {
                at0.Z(93565948, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.TitleMedium (MiscTextAssets.kt:28)");
            }
            activeComposer = startedComposer;
            // Only the size differs from titleSmall's call; the flag packing and the single-line
            // default are the same.
            NativeAdText.nativeAdText(resolvedModifier, text, textColor, 0, titleStyle, tf7.e(12), clickHandler, activeComposer, (dirty & 14) | 221568 | (dirty & 112) | ((dirty << 12) & 3670016), 8);
            restartModifier = resolvedModifier;
            if (at0.O()) {
                at0.Y();
            }
        }
        ij6 scope = activeComposer.x();
        if (scope != null) {
            final qv4 scopeModifier = restartModifier;
            // Re-runs this composable when its restart scope is invalidated.
            final class TitleMediumRestart extends mw3 implements pu2 {
                public TitleMediumRestart() {
                    super(2);
                }

                public final void recompose(ws0 restartComposer, int ignored) {
                    titleMedium(scopeModifier, text, onClick, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((ws0) composerArg, ((Number) changedArg).intValue());
                    return ms7.a;
                }
            }
            scope.a(new TitleMediumRestart());
        }
    }

    /**
     * Follows titleSmall, but draws with sponsorStyle at size 12 and keeps textColor.
     */
    public static final void sponsorTextSmall(qv4 modifier, String text, Function0 onClick, ws0 composer, int changed, int defaults) {
        int dirty;
        qv4 givenModifier;
        Function0 clickHandler;
        ws0 activeComposer;
        qv4 restartModifier;
        pp3.h(text, "text");
        ws0 startedComposer = composer.u(-1732997877);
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
        if ((defaults & 4) != 0) {
            dirty |= 384;
            clickHandler = onClick;
        } else {
            if ((changed & 896) == 0) {
                clickHandler = onClick;
                dirty |= startedComposer.m(clickHandler) ? 256 : 128;
            } else {
                clickHandler = onClick;
            }
        }
        if ((dirty & 731) == 146 && startedComposer.b()) {
            startedComposer.j();
            restartModifier = givenModifier;
            activeComposer = startedComposer;
        } else {
            qv4 resolvedModifier = modifierDefault != 0 ? qv4.o8 : givenModifier;
            if (at0.O()) {
                at0.Z(-1732997877, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.SponsorTextSmall (MiscTextAssets.kt:55)");
            }
            activeComposer = startedComposer;
            // Same flag packing as the title methods, with sponsorStyle swapped in for titleStyle.
            NativeAdText.nativeAdText(resolvedModifier, text, textColor, 0, sponsorStyle, tf7.e(12), clickHandler, activeComposer, (dirty & 14) | 221568 | (dirty & 112) | ((dirty << 12) & 3670016), 8);
            restartModifier = resolvedModifier;
            if (at0.O()) {
                at0.Y();
            }
        }
        ij6 scope = activeComposer.x();
        if (scope != null) {
            final qv4 scopeModifier = restartModifier;
            // Re-runs this composable when its restart scope is invalidated.
            final class SponsorTextSmallRestart extends mw3 implements pu2 {
                public SponsorTextSmallRestart() {
                    super(2);
                }

                public final void recompose(ws0 restartComposer, int ignored) {
                    sponsorTextSmall(scopeModifier, text, onClick, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((ws0) composerArg, ((Number) changedArg).intValue());
                    return ms7.a;
                }
            }
            scope.a(new SponsorTextSmallRestart());
        }
    }

    /**
     * Follows titleSmall, but draws with sponsorStyle at size 10.
     */
    public static final void sponsorTextMedium(qv4 modifier, String text, Function0 onClick, ws0 composer, int changed, int defaults) {
        int dirty;
        qv4 givenModifier;
        Function0 clickHandler;
        ws0 activeComposer;
        qv4 restartModifier;
        pp3.h(text, "text");
        ws0 startedComposer = composer.u(-2133307061);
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
        if ((defaults & 4) != 0) {
            dirty |= 384;
            clickHandler = onClick;
        } else {
            if ((changed & 896) == 0) {
                clickHandler = onClick;
                dirty |= startedComposer.m(clickHandler) ? 256 : 128;
            } else {
                clickHandler = onClick;
            }
        }
        if ((dirty & 731) == 146 && startedComposer.b()) {
            startedComposer.j();
            restartModifier = givenModifier;
            activeComposer = startedComposer;
        } else {
            qv4 resolvedModifier = modifierDefault != 0 ? qv4.o8 : givenModifier;
            if (at0.O()) {
                at0.Z(-2133307061, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.SponsorTextMedium (MiscTextAssets.kt:71)");
            }
            activeComposer = startedComposer;
            // Differs from sponsorTextSmall's call only in the size value.
            NativeAdText.nativeAdText(resolvedModifier, text, textColor, 0, sponsorStyle, tf7.e(10), clickHandler, activeComposer, (dirty & 14) | 221568 | (dirty & 112) | ((dirty << 12) & 3670016), 8);
            restartModifier = resolvedModifier;
            if (at0.O()) {
                at0.Y();
            }
        }
        ij6 scope = activeComposer.x();
        if (scope != null) {
            final qv4 scopeModifier = restartModifier;
            // Re-runs this composable when its restart scope is invalidated.
            final class SponsorTextMediumRestart extends mw3 implements pu2 {
                public SponsorTextMediumRestart() {
                    super(2);
                }

                public final void recompose(ws0 restartComposer, int ignored) {
                    sponsorTextMedium(scopeModifier, text, onClick, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((ws0) composerArg, ((Number) changedArg).intValue());
                    return ms7.a;
                }
            }
            scope.a(new SponsorTextMediumRestart());
        }
    }

    static {
        // Both styles come from the one cq2.b object and the color from xn0.d. These run once at
        // class load, before any method above can read them.
        cq2.a weights = cq2.b;
        titleStyle = weights.h();
        sponsorStyle = weights.e();
        textColor = xn0.d(4283453520L);
    }
}
