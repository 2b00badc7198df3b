/*
 * Renders the small native-ad layout from a NativeContent. NativeSmallContent works out which
 * inputs changed and may skip its body; otherwise it gives a NativeContainer a child lambda that
 * emits the nested layout. That layout is an outer row holding the icon, then a column with the
 * title above an inner row; the inner row holds a column of optional body and rating text,
 * followed by the CTA button. Spacing comes from the static padding constants and
 * TemplatePaddings. After each pass a restart lambda is registered that calls NativeSmallContent
 * again with the same data and defaults.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import ad.widget.show.at0;
import ad.widget.show.c98;
import ad.widget.show.cs0;
import ad.widget.show.du0;
import ad.widget.show.dx3;
import ad.widget.show.er;
import ad.widget.show.fv6;
import ad.widget.show.fy1;
import ad.widget.show.ij6;
import ad.widget.show.kh5;
import ad.widget.show.ls0;
import ad.widget.show.ms7;
import ad.widget.show.mt7;
import ad.widget.show.no;
import ad.widget.show.ns0;
import ad.widget.show.po0;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.px3;
import ad.widget.show.qo0;
import ad.widget.show.qu2;
import ad.widget.show.qv4;
import ad.widget.show.ro0;
import ad.widget.show.ru2;
import ad.widget.show.ws0;
import ad.widget.show.xb;
import ad.widget.show.xf6;
import ad.widget.show.xi4;
import ad.widget.show.xp1;
import ad.widget.show.yf6;
import ad.widget.show.zf6;

import com.moloco.sdk.internal.publisher.nativead.ui.CTAButton;
import com.moloco.sdk.internal.publisher.nativead.ui.IconImage;
import com.moloco.sdk.internal.publisher.nativead.ui.MiscTextAssets;
import com.moloco.sdk.internal.publisher.nativead.ui.RatingKt;

import kotlin.jvm.functions.Function0;

public abstract class NativeSmall {
   /**
    * Bottom padding of the outer row, and also its top padding when the content has no body; built
    * once from 18 when the class loads.
    */
   public static final float paddingLarge = fy1.j(18);
   public static final float paddingMedium = fy1.j(14);
   /**
    * Built from 10; passed as the first padding argument of kh5.l for both the title column and
    * the CTA button.
    */
   public static final float paddingSmall = fy1.j(10);

   /**
    * Composable function that represents a small native content element.
    **/
   public static final void NativeSmallContent(
           qv4 modifier,
           final NativeContent data,
           ws0 composer,
           final int changed,
           final int defaults) {
      // Bit set joining the caller's changed flags with this call's own comparisons: bits 1 to 3
      // (mask 14) describe modifier and bits 4 to 6 (mask 112) describe data.
      int dirty;
      pp3.h(data, "data");
      // Every later call in this function goes through the composer returned here, and the same
      // key -587231105 is passed to at0.Z below.
      ws0 restarted = composer.u(-587231105);
      // Work out which parameters changed since the last composition
      if ((defaults & 1) != 0) {
         // A defaulted modifier is marked with 6 whatever value was passed, since the default
         // replaces it further down.
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         // The modifier is compared only when the caller set none of its bits: a true result from
         // m sets 4, a false one sets 2.
         dirty = (restarted.m(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         // Same pattern for data in the next three bits: 48 when defaulted, otherwise 32 or 16
         // from m(data).
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restarted.m(data) ? 32 : 16;
      }
      // With changed 0 and both m calls false, dirty is 2 | 16 = 18 and 18 & 91 = 18, so the body
      // may be skipped if b() is true; had m(modifier) been true, dirty would be 4 | 16 = 20 and
      // 20 & 91 = 16, so the body runs.
      if ((dirty & 91) == 18 && restarted.b()) {
         restarted.j();
      } else {
         if ((defaults & 1) != 0) {
            // The default is applied only on the path that runs the body, so a skipped pass leaves
            // modifier as the caller passed it.
            modifier = qv4.o8;
         }
         // Z is reached only when O() is true, and is matched by the Y at the end of this branch.
         if (at0.O()) {
            at0.Z(-587231105, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeSmall " +
                    "(NativeSmall.kt:19)");
         }
         // hasBody is derived here as body != null, so the container and the child lambda below
         // see the same answer; the flag argument forwards the modifier bits (dirty & 14) together
         // with 24576.
         NativeContainerKt.NativeContainer(
                 modifier,
                 data.getBody() != null,
                 data.getOnPrimaryClick(),
                 data.getOnSecondaryClick(),
                 cs0.b(restarted, -1539248350, true, new ru2() {
                    // Unboxes the four erased arguments for invokeTyped and returns ms7.a as the
                    // result.
                    @Override
                    public Object invoke(Object scopeArg, Object hasBodyArg, Object composerArg, Object changedArg) {
                        invokeTyped((qo0) scopeArg, ((Boolean) hasBodyArg).booleanValue(), (ws0) composerArg, ((Number) changedArg).intValue());
                        return ms7.a;
                    }

                    public final void invokeTyped(qo0 NativeContainer, boolean hasBody, ws0 composer2, int innerChanged) {
                        pp3.h(NativeContainer, "$this$NativeContainer");
                        // Unless the caller already set bits in mask 112, hasBody is compared
                        // through n(), adding 32 or 16; the body is skipped only when that value
                        // masked by 721 equals 144 and b() is true.
                        if ((((innerChanged & 112) == 0 ? innerChanged | (composer2.n(hasBody) ? 32 : 16) : innerChanged) & 721) == 144 && composer2.b()) {
                            composer2.j();
                            return;
                        }
                        if (at0.O()) {
                            at0.Z(-1539248350, innerChanged, -1, "com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeSmall.<anonymous> (NativeSmall.kt:25)");
                        }
                        // Every modifier below starts from this one base value; the info row uses
                        // it with nothing added.
                        qv4.a baseModifier = qv4.o8;
                        float startPadding = TemplatePaddings.getHorizontalPadding();
                        float endPadding = TemplatePaddings.getHorizontalPadding();
                        // Start and end padding both come from TemplatePaddings; top padding is 0
                        // when a body exists and paddingLarge otherwise, while bottom is always
                        // paddingLarge, so a row without a body gets paddingLarge on top and
                        // bottom.
                        qv4 rowModifier = kh5.k(baseModifier, startPadding, hasBody ? fy1.j(0) : NativeSmall.getPaddingLarge(), endPadding, NativeSmall.getPaddingLarge());
                        xb.a alignment = xb.a_4;
                        xb.c verticalAlignment = alignment.h();
                        // Each layout node follows the same sequence: G calls, a measure policy,
                        // three values read through du0, h(), creation or reuse, four updater
                        // writes, p(), the content call and two more G calls; a matching Q, Q, e,
                        // Q, Q run appears after its children.
                        composer2.G(693286680);
                        er arrangement = er.a;
                        // The outer row's policy combines arrangement.c() with the vertical
                        // alignment from alignment.h() and passes 48 as flags.
                        xi4 rowPolicy = xf6.a(arrangement.c(), verticalAlignment, composer2, 48);
                        composer2.G(-1323940314);
                        xp1 density = (xp1) composer2.z(du0.d());
                        dx3 layoutDirection = (dx3) composer2.z(du0.i());
                        c98 viewConfiguration = (c98) composer2.z(du0.k());
                        ns0.a uiNode = ns0.g8;
                        Function0 rowFactory = uiNode.a();
                        qu2 rowContent = px3.b(rowModifier);
                        if (!(composer2.w() instanceof no)) {
                            ls0.c();
                        }
                        composer2.h();
                        // Only on the s() branch is rowFactory handed to M; otherwise d() is
                        // called and the factory is not used.
                        if (composer2.s()) {
                            composer2.M(rowFactory);
                        } else {
                            composer2.d();
                        }
                        composer2.L();
                        ws0 rowUpdater = mt7.a(composer2);
                        // Policy, density, layout direction and view configuration are written in
                        // this order, each paired with its own uiNode setter; the three nodes
                        // below repeat the same four writes.
                        mt7.c(rowUpdater, rowPolicy, uiNode.d());
                        mt7.c(rowUpdater, density, uiNode.b());
                        mt7.c(rowUpdater, layoutDirection, uiNode.c());
                        mt7.c(rowUpdater, viewConfiguration, uiNode.f());
                        composer2.p();
                        rowContent.invoke(fv6.a(fv6.b(composer2)), composer2, 0);
                        composer2.G(2058660585);
                        composer2.G(-678309503);
                        zf6 rowScope = zf6.a;
                        // The icon is the outer row's first child; its onClick is passed through
                        // and may be null.
                        NativeContent.Icon icon = data.getIcon();
                        IconImage.IconImageSmall(null, icon.getUri(), icon.getOnClick(), composer2, 0, 1);
                        // The title column gets paddingSmall as the first padding argument; zeros
                        // fill the other three, and 14 with null complete the call.
                        qv4 columnModifier = kh5.l(baseModifier, NativeSmall.getPaddingSmall(), 0.0f, 0.0f, 0.0f, 14, null);
                        composer2.G(-483455358);
                        xi4 columnPolicy = po0.a(arrangement.d(), alignment.j(), composer2, 0);
                        composer2.G(-1323940314);
                        xp1 density2 = (xp1) composer2.z(du0.d());
                        dx3 layoutDirection2 = (dx3) composer2.z(du0.i());
                        c98 viewConfiguration2 = (c98) composer2.z(du0.k());
                        Function0 columnFactory = uiNode.a();
                        qu2 columnContent = px3.b(columnModifier);
                        if (!(composer2.w() instanceof no)) {
                            ls0.c();
                        }
                        composer2.h();
                        if (composer2.s()) {
                            composer2.M(columnFactory);
                        } else {
                            composer2.d();
                        }
                        composer2.L();
                        ws0 columnUpdater = mt7.a(composer2);
                        mt7.c(columnUpdater, columnPolicy, uiNode.d());
                        mt7.c(columnUpdater, density2, uiNode.b());
                        mt7.c(columnUpdater, layoutDirection2, uiNode.c());
                        mt7.c(columnUpdater, viewConfiguration2, uiNode.f());
                        composer2.p();
                        columnContent.invoke(fv6.a(fv6.b(composer2)), composer2, 0);
                        composer2.G(2058660585);
                        composer2.G(-1163856341);
                        ro0 columnScope = ro0.a;
                        // The title is non-null by construction, so it is emitted without a check,
                        // above the info row.
                        NativeContent.TextElement title = data.getTitle();
                        MiscTextAssets.titleSmall(null, title.getText(), title.getOnClick(), composer2, 0, 1);
                        composer2.G(693286680);
                        // Unlike the outer row, this row takes its vertical alignment from
                        // alignment.k() and passes 0 as flags.
                        xi4 infoRowPolicy = xf6.a(arrangement.c(), alignment.k(), composer2, 0);
                        composer2.G(-1323940314);
                        xp1 density3 = (xp1) composer2.z(du0.d());
                        dx3 layoutDirection3 = (dx3) composer2.z(du0.i());
                        c98 viewConfiguration3 = (c98) composer2.z(du0.k());
                        Function0 infoRowFactory = uiNode.a();
                        qu2 infoRowContent = px3.b(baseModifier);
                        if (!(composer2.w() instanceof no)) {
                            ls0.c();
                        }
                        composer2.h();
                        if (composer2.s()) {
                            composer2.M(infoRowFactory);
                        } else {
                            composer2.d();
                        }
                        composer2.L();
                        ws0 infoRowUpdater = mt7.a(composer2);
                        mt7.c(infoRowUpdater, infoRowPolicy, uiNode.d());
                        mt7.c(infoRowUpdater, density3, uiNode.b());
                        mt7.c(infoRowUpdater, layoutDirection3, uiNode.c());
                        mt7.c(infoRowUpdater, viewConfiguration3, uiNode.f());
                        composer2.p();
                        infoRowContent.invoke(fv6.a(fv6.b(composer2)), composer2, 0);
                        composer2.G(2058660585);
                        composer2.G(-678309503);
                        // Built from rowScope and the base modifier with factor 1.0f and false;
                        // this column and the CTA are the info row's two children.
                        qv4 infoColumnModifier = yf6.b(rowScope, baseModifier, 1.0f, false, 2, null);
                        composer2.G(-483455358);
                        xi4 infoColumnPolicy = po0.a(arrangement.d(), alignment.j(), composer2, 0);
                        composer2.G(-1323940314);
                        xp1 density4 = (xp1) composer2.z(du0.d());
                        dx3 layoutDirection4 = (dx3) composer2.z(du0.i());
                        c98 viewConfiguration4 = (c98) composer2.z(du0.k());
                        Function0 infoColumnFactory = uiNode.a();
                        qu2 infoColumnContent = px3.b(infoColumnModifier);
                        if (!(composer2.w() instanceof no)) {
                            ls0.c();
                        }
                        composer2.h();
                        if (composer2.s()) {
                            composer2.M(infoColumnFactory);
                        } else {
                            composer2.d();
                        }
                        composer2.L();
                        ws0 infoColumnUpdater = mt7.a(composer2);
                        mt7.c(infoColumnUpdater, infoColumnPolicy, uiNode.d());
                        mt7.c(infoColumnUpdater, density4, uiNode.b());
                        mt7.c(infoColumnUpdater, layoutDirection4, uiNode.c());
                        mt7.c(infoColumnUpdater, viewConfiguration4, uiNode.f());
                        composer2.p();
                        infoColumnContent.invoke(fv6.a(fv6.b(composer2)), composer2, 0);
                        composer2.G(2058660585);
                        composer2.G(-1163856341);
                        NativeContent.TextElement body = data.getBody();
                        // The G/Q pair around the body is kept whether or not body is null, so the
                        // group structure is the same in both cases.
                        composer2.G(-1814292072);
                        if (body != null) {
                            MiscTextAssets.sponsorTextSmall(null, body.getText(), body.getOnClick(), composer2, 0, 1);
                        }
                        composer2.Q();
                        NativeContent.Rating rating = data.getRating();
                        composer2.G(-334500523);
                        if (rating != null) {
                            // The float rating is cast to int, which truncates toward zero, so 4.7
                            // is passed as 4; count and onClick go through unchanged.
                            RatingKt.RatingSmall(null, (int) rating.getRating(), rating.getCount(), rating.getOnClick(), composer2, 0, 1);
                        }
                        composer2.Q();
                        // These five calls close the info column; the CTA below is emitted after
                        // that but before the info row closes, so it sits in the info row beside
                        // the body and rating column.
                        composer2.Q();
                        composer2.Q();
                        composer2.e();
                        composer2.Q();
                        composer2.Q();
                        NativeContent.Cta cta = data.getCta();
                        // Flags 6 go with the paddingSmall modifier built here; the CTA's onClick
                        // is non-null because Cta requires it.
                        CTAButton.CtaSmall(kh5.l(baseModifier, NativeSmall.getPaddingSmall(), 0.0f, 0.0f, 0.0f, 14, null), cta.getText(), cta.getOnClick(), composer2, 6, 0);
                        // Closes the info row; the next two runs of five close the title column
                        // and then the outer row, the reverse of the order they were opened.
                        composer2.Q();
                        composer2.Q();
                        composer2.e();
                        composer2.Q();
                        composer2.Q();
                        composer2.Q();
                        composer2.Q();
                        composer2.e();
                        composer2.Q();
                        composer2.Q();
                        composer2.Q();
                        composer2.Q();
                        composer2.e();
                        composer2.Q();
                        composer2.Q();
                        // Matches the at0.Z call made at the start of this lambda.
                        if (at0.O()) {
                            at0.Y();
                        }
                    }
                }), restarted, (dirty & 14) | 24576, 0);
         if (at0.O()) {
            at0.Y();
         }
      }
      // Re-run this composable with the same arguments when its scope is invalidated
      ij6 scope = restarted.x();
      // x() may return null, in which case no restart lambda is registered.
      if (scope != null) {
         // modifier is reassigned above, so a final copy is needed for the anonymous class to
         // capture it; it holds the value after any defaulting.
         final qv4 capturedModifier = modifier;
         scope.a(new pu2() {
                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invokeTyped((ws0) composerArg, ((Number) forceArg).intValue());
                    return ms7.a;
                }

                public final void invokeTyped(ws0 composer2, int force) {
                    // Sets bit 0 of changed on re-entry and passes defaults unchanged, so a
                    // defaulted modifier is replaced again on the next pass.
                    NativeSmall.NativeSmallContent(capturedModifier, data, composer2, changed | 1, defaults);
                }
            });
      }
   }

   /**
    * Returns the large padding value used in the small native template.
    **/
   public static final float getPaddingLarge() {
      // Returns the final static field, which keeps the value it was given at class load.
      return paddingLarge;
   }

   /**
    * Returns the small padding value used in the small native template.
    **/
   public static final float getPaddingSmall() {
      return paddingSmall;
   }
}
