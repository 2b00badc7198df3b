/*
 * Builds call-to-action buttons for native ads in two sizes on top of one shared button routine.
 * CTASmall and CTAMedium each resolve an optional modifier and size it. Each then hands it, with
 * its own pair of constants, to CtaButton, which draws a ta0.a button whose content is a
 * NativeAdText label. CTASmall, CTAMedium and CtaButton follow one protocol: pack per-argument
 * change bits into an int, skip the body when the test against the composer passes, and register a
 * restart lambda that replays the call. Text and onClick go through pp3.h first; the modifier can
 * be defaulted through bit 0 of i2.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.at0;
import ad.widget.show.cq2;
import ad.widget.show.cs0;
import ad.widget.show.fy1;
import ad.widget.show.ij6;
import ad.widget.show.kf6;
import ad.widget.show.kh5;
import ad.widget.show.lf6;
import ad.widget.show.mh5;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.no6;
import ad.widget.show.on0;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qu2;
import ad.widget.show.qv4;
import ad.widget.show.ra0;
import ad.widget.show.ta0;
import ad.widget.show.tf7;
import ad.widget.show.u26;
import ad.widget.show.uu6;
import ad.widget.show.ws0;
import ad.widget.show.yf6;

import com.moloco.sdk.internal.SdkColors;

import kotlin.jvm.functions.Function0;

public abstract class CTAButton {

    /**
     * Shared styling constants, built once when the class loads; CTASmall passes ctaShape and
     * ctaTextSize as CtaButton's second and third arguments.
     */
    public static final kf6 ctaShape = lf6.c(fy1.j(3));
    public static final long ctaTextSize = tf7.e(10);

    /**
     * CTAMedium passes ctaColors in the same second-argument slot that CTASmall fills with
     * ctaShape; CtaButton forwards it to ta0.a as the sixth argument.
     */
    public static final no6 ctaColors = u26.a();

    /**
     * The trailing 2 marks kh5.c's second argument as defaulted, so the 0.0f there is a
     * placeholder; CtaButton hands this one value to every button it draws.
     */
    public static final mh5 ctaBorder = kh5.c(fy1.j(10), 0.0f, 2, null);
    /**
     * CTAMedium passes this in the third-argument slot where CTASmall passes ctaTextSize;
     * CtaButton forwards that value to NativeAdText for the label.
     */
    public static final long ctaIconSpacing = tf7.e(12);

    public static final void CTASmall(qv4 qv4Var, final String text, final Function0 onClick, ws0 composer, final int i, final int i2) {
        int i3;
        pp3.h(text, "text");
        pp3.h(onClick, "onClick");
        ws0 u = composer.u(-351227506);
        // Each argument owns a 3-bit slot in i3: modifier bits 1-3 (mask 14), text bits 4-6 (112),
        // onClick bits 7-9 (896). A defaulted modifier gets 6; a slot the caller left zero becomes
        // 4 or 2 depending on u.m.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 14) == 0) {
                i3 |= u.m(qv4Var) ? 4 : 2;
            }
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= u.m(text) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= u.m(onClick) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the low and high bit of each slot, so 6 reads as 2 and 4 reads as
        // 0. Equality with 146 needs every slot to read 2 and bit 0 clear. Example: defaulted
        // modifier 6, text 16 and onClick 128 mask to 2+16+128 = 146, so the body is skipped when
        // u.b() also holds.
        if ((i3 & 731) == 146 && u.b()) {
            u.j();
        } else {
            // The default modifier is substituted only on this branch, so a skipped call keeps
            // whatever qv4Var the caller passed.
            if (i4 != 0) {
                qv4Var = qv4.o8;
            }
            qv4 qv4Var2 = qv4Var;
            if (at0.O()) {
                at0.Z(-351227506, i3, -1, "com.moloco.sdk.internal.publisher.nativead.ui.CTASmall (CTAButton.kt:29)");
            }
            // uu6.r applies fy1.j(94) and fy1.j(30) to the caller's modifier. Flags: text's slot
            // shifts from bits 4-6 to CtaButton's fourth slot (10-12) and onClick's from 7-9 to
            // the fifth (13-15). 432 gives the two constants value 6, and the modifier slot stays
            // 0 so CtaButton evaluates it itself.
            CtaButton(uu6.r(qv4Var2, fy1.j(94), fy1.j(30)), ctaShape, ctaTextSize, text, onClick, u, ((i3 << 6) & 7168) | 432 | ((i3 << 6) & 57344), 0);
            if (at0.O()) {
                at0.Y();
            }
            qv4Var = qv4Var2;
        }
        // Captures the resolved modifier for the restart lambda; when u.x() returns null nothing
        // is registered.
        final qv4 qv4Var3 = qv4Var;
        ij6 x = u.x();
        if (x != null) {
            // Re-runs CTASmall with the same arguments when its scope is invalidated.
            final class CtaSmallRestart extends mw3 implements pu2 {
                public CtaSmallRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderCtaSmall((ws0) obj, ((Number) obj2).intValue());
                    return ms7.a;
                }

                public final void renderCtaSmall(ws0 renderCtaSmall, int i5) {
                    // i | 1 sets bit 0, which the 731/146 test requires clear, so a restarted call
                    // always runs its body instead of skipping.
                    CTAButton.CTASmall(qv4Var3, text, onClick, renderCtaSmall, i | 1, i2);
                }
            }
            x.a(new CtaSmallRestart());
        }
    }

    /**
     * Same flow and flag layout as CTASmall; only the modifier sizing and the constants handed to
     * CtaButton differ.
     */
    public static final void CTAMedium(qv4 qv4Var, final String text, final Function0 onClick, ws0 composer, final int i, final int i2) {
        int i3;
        pp3.h(text, "text");
        pp3.h(onClick, "onClick");
        ws0 u = composer.u(-1543437540);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 14) == 0) {
                i3 |= u.m(qv4Var) ? 4 : 2;
            }
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= u.m(text) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= u.m(onClick) ? 256 : 128;
        }
        if ((i3 & 731) == 146 && u.b()) {
            u.j();
        } else {
            if (i4 != 0) {
                qv4Var = qv4.o8;
            }
            qv4 qv4Var2 = qv4Var;
            if (at0.O()) {
                at0.Z(-1543437540, i3, -1, "com.moloco.sdk.internal.publisher.nativead.ui.CTAMedium (CTAButton.kt:43)");
            }
            // The modifier goes through uu6.m, whose mask 1 defaults the 0.0f, and then uu6.n with
            // fy1.j(33). ctaColors and ctaIconSpacing fill the slots CTASmall gives to ctaShape
            // and ctaTextSize, and the flag expression is identical.
            CtaButton(uu6.n(uu6.m(qv4Var2, 0.0f, 1, null), fy1.j(33)), ctaColors, ctaIconSpacing, text, onClick, u, ((i3 << 6) & 7168) | 432 | ((i3 << 6) & 57344), 0);
            if (at0.O()) {
                at0.Y();
            }
            qv4Var = qv4Var2;
        }
        final qv4 qv4Var3 = qv4Var;
        ij6 x = u.x();
        if (x != null) {
            // Re-runs CTAMedium with the same arguments when its scope is invalidated.
            final class CtaMediumRestart extends mw3 implements pu2 {
                public CtaMediumRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderCtaMedium((ws0) obj, ((Number) obj2).intValue());
                    return ms7.a;
                }

                public final void renderCtaMedium(ws0 renderCtaMedium, int i5) {
                    CTAButton.CTAMedium(qv4Var3, text, onClick, renderCtaMedium, i | 1, i2);
                }
            }
            x.a(new CtaMediumRestart());
        }
    }

    /**
     * Five slots in i3: modifier bits 1-3, no6Var 4-6, j 7-9 (tested with u.r since it is a long),
     * str 10-12, function0 13-15. Bit n of i2 marks argument n as defaulted, but only the modifier
     * receives a substitute value.
     */
    public static final void CtaButton(qv4 qv4Var, final no6 no6Var, final long j, final String str, final Function0 function0, ws0 composer, final int i, final int i2) {
        int i3;
        ws0 u = composer.u(1094522399);
        int i8 = i2 & 1;
        if (i8 != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 14) == 0) {
                i3 |= u.m(qv4Var) ? 4 : 2;
            }
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= u.m(no6Var) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= u.r(j) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= u.m(str) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((57344 & i) == 0) {
            i3 |= u.m(function0) ? 16384 : 8192;
        }
        final int i4 = i3;
        // 46811 masks bit 0 and the low and high bit of all five slots; 9362 is
        // 2+16+128+1024+8192. The body is skipped when every slot reads 2 or 6, bit 0 is clear and
        // u.b() holds.
        if ((46811 & i4) == 9362 && u.b()) {
            u.j();
        } else {
            if (i8 != 0) {
                qv4Var = qv4.o8;
            }
            if (at0.O()) {
                at0.Z(1094522399, i4, -1, "com.moloco.sdk.internal.publisher.nativead.ui.CTA (CTAButton.kt:57)");
            }
            mh5 mh5Var = ctaBorder;
            // Button content: the CTA text.
            final class CtaLabel extends mw3 implements qu2 {
                public CtaLabel() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    renderLabel((yf6) obj, (ws0) obj2, ((Number) obj3).intValue());
                    return ms7.a;
                }

                public final void renderLabel(yf6 Button, ws0 renderLabel, int i11) {
                    pp3.h(Button, "$this$Button");
                    // Same skip protocol for the label lambda: the masked bits 0, 4 and 6 of i11
                    // must equal 16.
                    if ((i11 & 81) == 16 && renderLabel.b()) {
                        renderLabel.j();
                        return;
                    }
                    if (at0.O()) {
                        at0.Z(-521282033, i11, -1, "com.moloco.sdk.internal.publisher.nativead.ui.CTA.<anonymous> (CTAButton.kt:73)");
                    }
                    // Flags derive from the outer i4, not i11. str's slot (10-12) moves to bits
                    // 4-6 for NativeAdText's second argument and j's (7-9) to bits 16-18 for its
                    // sixth. 1600512 gives value 6 to the literal 1, cq2.b.g() and the null; the
                    // final 5 defaults arguments 0 and 2.
                    NativeAdText.nativeAdText(null, str, 0L, 1, cq2.b.g(), j, null, renderLabel, ((i4 >> 6) & 112) | 1600512 | ((i4 << 9) & 458752), 5);
                    if (at0.O()) {
                        at0.Y();
                    }
                }
            }
            // ra0.a.i builds the eighth argument from SdkColors.primary() and on0.b.g().
            // function0's slot moves to the first position, the modifier to the second and no6Var
            // to the sixth. 905969664 marks ctaBorder and the label lambda with 6, and 92 flags
            // arguments 2, 3, 4 and 6 as defaulted. The label key -521282033 matches its at0.Z
            // call.
            ta0.a(function0, qv4Var, false, null, null, no6Var, null, ra0.a.i(SdkColors.primary(), on0.b.g(), 0L, u, (ra0.l << 9) | 54, 4), mh5Var, cs0.b(u, -521282033, true, new CtaLabel()), u, ((i4 >> 12) & 14) | 905969664 | ((i4 << 3) & 112) | ((i4 << 12) & 458752), 92);
            if (at0.O()) {
                at0.Y();
            }
        }
        final qv4 qv4Var2 = qv4Var;
        ij6 x = u.x();
        if (x != null) {
            // Re-runs the button with the same arguments when its scope is invalidated.
            final class CtaButtonRestart extends mw3 implements pu2 {
                public CtaButtonRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderCtaButton((ws0) obj, ((Number) obj2).intValue());
                    return ms7.a;
                }

                public final void renderCtaButton(ws0 renderCtaButton, int i12) {
                    // Restarts go through CtaButtonInternal, which forwards unchanged, with i | 1
                    // so the 46811/9362 skip test fails and the body re-runs.
                    CTAButton.CtaButtonInternal(qv4Var2, no6Var, j, str, function0, renderCtaButton, i | 1, i2);
                }
            }
            x.a(new CtaButtonRestart());
        }
    }

    /**
     * Plain forwarder to CtaButton with identical arguments; the restart lambda above calls this
     * name.
     */
    public static final void CtaButtonInternal(qv4 qv4Var, no6 no6Var, long j, String str, Function0 function0, ws0 composer, int i, int i2) {
        CtaButton(qv4Var, no6Var, j, str, function0, composer, i, i2);
    }
}
