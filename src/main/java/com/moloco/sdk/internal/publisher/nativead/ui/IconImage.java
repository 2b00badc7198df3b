/*
 * Shows an ad icon image from a string in two sizes, each with its own shape, and can make it
 * clickable. IconImageSmall and IconImageMedium resolve an optional modifier, size it with uu6.p,
 * and pass it with their shape constant to IconImageWithShape. That method applies the shape, adds
 * the handler through optionalClickable and calls ku6.a with the description "ad icon". All three
 * share the change-bit and restart protocol; onClick is not passed to pp3.h here and may be null.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.at0;
import ad.widget.show.fy1;
import ad.widget.show.ij6;
import ad.widget.show.kf6;
import ad.widget.show.kk0;
import ad.widget.show.ku6;
import ad.widget.show.lf6;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qv4;
import ad.widget.show.uu6;
import ad.widget.show.uy0;
import ad.widget.show.ws0;

import kotlin.jvm.functions.Function0;

public abstract class IconImage {

    /**
     * Built once at class load; IconImageSmall passes this as IconImageWithShape's third argument,
     * and IconImageMedium passes the fy1.j(5) shape below.
     */
    public static final kf6 smallIconShape = lf6.c(fy1.j(7));

    public static final kf6 mediumIconShape = lf6.c(fy1.j(5));

    public static final void IconImageSmall(qv4 qv4Var, final String imageUri, final Function0 onClick, ws0 composer, final int i, final int i2) {
        int i3;
        pp3.h(imageUri, "imageUri");
        ws0 u = composer.u(56826208);
        // Slots in i3: modifier bits 1-3, imageUri 4-6, onClick 7-9. A defaulted modifier gets 6,
        // and a slot the caller left zero becomes 4 or 2 depending on u.m.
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
            i3 |= u.m(imageUri) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= u.m(onClick) ? 256 : 128;
        }
        // Skipped when bit 0 is clear, each slot reads 2 with its middle bit masked out, and u.b()
        // holds. Example: defaulted modifier 6 (reads as 2) plus 16 and 128 gives 146.
        if ((i3 & 731) == 146 && u.b()) {
            u.j();
        } else {
            if (i4 != 0) {
                qv4Var = qv4.o8;
            }
            qv4 qv4Var2 = qv4Var;
            if (at0.O()) {
                at0.Z(56826208, i3, -1, "com.moloco.sdk.internal.publisher.nativead.ui.IconImageSmall (IconImage.kt:20)");
            }
            // imageUri's slot stays at bits 4-6 because it is also IconImageWithShape's second
            // argument. 384 gives the shape constant value 6, onClick moves from bits 7-9 to the
            // fourth slot (10-12), and the modifier slot is left 0 for the callee.
            IconImageWithShape(uu6.p(qv4Var2, fy1.j(64)), imageUri, smallIconShape, onClick, u, (i3 & 112) | 384 | ((i3 << 3) & 7168), 0);
            if (at0.O()) {
                at0.Y();
            }
            qv4Var = qv4Var2;
        }
        // The captured modifier is the resolved one when the body ran, or the caller's value when
        // it was skipped.
        final qv4 qv4Var3 = qv4Var;
        ij6 x = u.x();
        if (x != null) {
            // Re-runs IconImageSmall with the same arguments when its scope is invalidated.
            final class IconImageSmallRestart extends mw3 implements pu2 {
                public IconImageSmallRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderIconImageSmall((ws0) obj, ((Number) obj2).intValue());
                    return ms7.a;
                }

                public final void renderIconImageSmall(ws0 renderIconImageSmall, int i5) {
                    // i | 1 sets bit 0 so the replayed call cannot take the skip branch.
                    IconImage.IconImageSmall(qv4Var3, imageUri, onClick, renderIconImageSmall, i | 1, i2);
                }
            }
            x.a(new IconImageSmallRestart());
        }
    }

    /**
     * Same as IconImageSmall except for fy1.j(42) sizing and mediumIconShape.
     */
    public static final void IconImageMedium(qv4 qv4Var, final String imageUri, final Function0 onClick, ws0 composer, final int i, final int i2) {
        int i3;
        pp3.h(imageUri, "imageUri");
        ws0 u = composer.u(-157941878);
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
            i3 |= u.m(imageUri) ? 32 : 16;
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
                at0.Z(-157941878, i3, -1, "com.moloco.sdk.internal.publisher.nativead.ui.IconImageMedium (IconImage.kt:36)");
            }
            IconImageWithShape(uu6.p(qv4Var2, fy1.j(42)), imageUri, mediumIconShape, onClick, u, (i3 & 112) | 384 | ((i3 << 3) & 7168), 0);
            if (at0.O()) {
                at0.Y();
            }
            qv4Var = qv4Var2;
        }
        final qv4 qv4Var3 = qv4Var;
        ij6 x = u.x();
        if (x != null) {
            // Re-runs IconImageMedium with the same arguments when its scope is invalidated.
            final class IconImageMediumRestart extends mw3 implements pu2 {
                public IconImageMediumRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderIconImageMedium((ws0) obj, ((Number) obj2).intValue());
                    return ms7.a;
                }

                public final void renderIconImageMedium(ws0 renderIconImageMedium, int i5) {
                    IconImage.IconImageMedium(qv4Var3, imageUri, onClick, renderIconImageMedium, i | 1, i2);
                }
            }
            x.a(new IconImageMediumRestart());
        }
    }

    /**
     * Four slots: modifier 1-3, str 4-6, kf6Var 7-9, function0 10-12. Bits 0-3 of i2 default them
     * in that order, but only the modifier receives a substitute value.
     */
    public static final void IconImageWithShape(qv4 qv4Var, final String str, final kf6 kf6Var, final Function0 function0, ws0 composer, final int i, final int i2) {
        int i3;
        ws0 composer2;
        ws0 u = composer.u(-1667627752);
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
            i3 |= u.m(str) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= u.m(kf6Var) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= u.m(function0) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the low and high bit of all four slots; 1170 = 2+16+128+1024.
        // composer2 aliases u on both branches so the restart registration below reads the same
        // composer.
        if ((i3 & 5851) == 1170 && u.b()) {
            u.j();
            composer2 = u;
        } else {
            if (i4 != 0) {
                qv4Var = qv4.o8;
            }
            if (at0.O()) {
                at0.Z(-1667627752, i3, -1, "com.moloco.sdk.internal.publisher.nativead.ui.IconImage (IconImage.kt:52)");
            }
            composer2 = u;
            // kk0.a applies kf6Var before optionalClickable, so a null function0 leaves only the
            // shaped modifier. str's slot (4-6) shifts to bits 1-3 as ku6.a's first argument.
            // 1572912 marks the literal description and uy0.a_4.a() with 6, and 952 flags
            // arguments 3, 4, 5, 7, 8 and 9 as defaulted.
            ku6.a(str, "ad icon", ClickModifierKt.optionalClickable(kk0.a(qv4Var, kf6Var), function0), null, null, null, uy0.a_4.a(), 0.0f, null, 0, u, ((i3 >> 3) & 14) | 1572912, 952);
            if (at0.O()) {
                at0.Y();
            }
        }
        final qv4 qv4Var2 = qv4Var;
        ij6 x = composer2.x();
        if (x != null) {
            // Re-runs the icon image with the same arguments when its scope is invalidated.
            final class IconImageRestart extends mw3 implements pu2 {
                public IconImageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderIconImage((ws0) obj, ((Number) obj2).intValue());
                    return ms7.a;
                }

                public final void renderIconImage(ws0 renderIconImage, int i5) {
                    // Replays through IconImageWithShapeInternal with i | 1, forcing the body to
                    // run.
                    IconImage.IconImageWithShapeInternal(qv4Var2, str, kf6Var, function0, renderIconImage, i | 1, i2);
                }
            }
            x.a(new IconImageRestart());
        }
    }

    /**
     * Forwards unchanged to IconImageWithShape; the restart lambda above calls this name.
     */
    public static final void IconImageWithShapeInternal(qv4 qv4Var, String str, kf6 kf6Var, Function0 function0, ws0 composer, int i, int i2) {
        IconImageWithShape(qv4Var, str, kf6Var, function0, composer, i, i2);
    }
}
