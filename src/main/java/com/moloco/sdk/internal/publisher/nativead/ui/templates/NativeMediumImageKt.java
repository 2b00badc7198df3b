/*
 * Renders the medium native ad whose body is a single main image. NativeMediumImage passes the
 * caller's modifier and the MainImageTemplate to NativeMedium together with a composable lambda.
 * That lambda runs with a ColumnScope receiver and loads the image from its URI with AsyncImage,
 * filling the width and the column's remaining height. Change flags decide whether the outer
 * function or the lambda can skip. A restart lambda calls NativeMediumImage again with the same
 * arguments.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import ad.widget.show.ComposerKt;
import ad.widget.show.ComposableLambdas;
import ad.widget.show.Dp;
import ad.widget.show.ScopeUpdateScope;
import ad.widget.show.PaddingKt;
import ad.widget.show.AsyncImageKt;
import ad.widget.show.Unit;
import ad.widget.show.Lambda;
import ad.widget.show.Preconditions;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.ColumnScope;
import ad.widget.show.Function3;
import ad.widget.show.Modifier;
import ad.widget.show.SizeKt;
import ad.widget.show.ContentScale;
import ad.widget.show.Composer;

import com.moloco.sdk.internal.publisher.nativead.ui.ClickModifierKt;

public abstract class NativeMediumImageKt {

  public static final void NativeMediumImage(final Modifier modifier, final MainImageTemplate data,
      Composer composer, final int changed, final int defaults) {
    // data must not be null, because the lambda dereferences it through getMainImage.
    Preconditions.checkNotNullParameter(data, "data");
    Composer s = composer.startRestartGroup(1175925456);
    Modifier modifier2 = modifier;
    int dirty;
    // There are two slots: modifier in bits 1-3 and data in bits 4-6. The skip test below
    // therefore uses mask 91 and expects 18.
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (s.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= s.changed(data) ? 32 : 16;
    }
    if ((dirty & 91) == 18 && s.getSkipping()) {
      s.skipToGroupEnd();
    } else {
      modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier2;
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1175925456, dirty, -1,
            "com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImage (NativeMediumImage.kt:15)");
      }

      final class NativeMediumImageContent extends Lambda implements Function3 {
        public NativeMediumImageContent() {
          super(3);
        }

        /**
         * The ColumnScope receiver comes in as the lambda's first argument, and changedRec
         * describes it in bits 1-3.
         */
        public final void content(ColumnScope NativeMedium, Composer composer, int changedRec) {
          Preconditions.checkNotNullParameter(NativeMedium, "$this$NativeMedium");
          // The receiver's slot is filled by asking the composer when the caller left it at 0. The
          // body is skipped only when that slot and the next one read unchanged, bit 0 is clear
          // and the composer is skipping.
          if ((((changedRec & 14) == 0 ? changedRec | (composer.changed((
              Object) NativeMedium) ? 4 : 2) : changedRec) & 91)
              == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(926111707, changedRec, -1,
                  "com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImage.<anonymous> (NativeMediumImage.kt:16)");
            }

            NativeContent.Icon image = data.getMainImage();
            // Horizontal padding comes from NativeMediumKt and vertical padding is 11dp. Weight 1
            // gives the image the column's remaining height, and fillMaxWidth gives it the full
            // width.
            Modifier modifier2 = SizeKt.fillMaxWidthDefault(
                ColumnScope.weightDefault(NativeMedium,
                    PaddingKt.paddingSymmetric(Modifier.Companion, NativeMediumKt.getHorizontalPadding(), Dp.of(11)),
                    1.0F, false, 2, (Object) null),
                0.0F, 1, (Object) null);
            // The click handler comes from the image element itself, not from the template's
            // primary or secondary callbacks.
            Modifier imageModifier = ClickModifierKt.optionalClickable(modifier2,
                image.getOnClick());
            // The image is loaded from the element's URI with the content description "main image"
            // and ContentScale's image scale.
            AsyncImageKt.AsyncImage(image.getUri(), "main image",
                imageModifier, null, null, null,
                ContentScale.Companion.getImageScale(), 0.0F, null, 0, composer, 1572912,
                952);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
          content((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
          return Unit.INSTANCE;
        }
      }
      // The modifier (14) and data (112) slots are forwarded in the same positions. 384 puts into
      // the lambda's slot the value this code uses for a defaulted third parameter. defaults 0
      // means NativeMedium gets the modifier as resolved here.
      NativeMediumKt.NativeMedium(modifier2, data,
          ComposableLambdas.composableLambda(s, 926111707, true, new NativeMediumImageContent()), s,
          dirty & 14 | 384 | (dirty & 112), 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    final Modifier modifier3 = modifier2;
    // On restart, the resolved modifier and data are passed back with changed | 1, so the body
    // runs again instead of skipping.
    ScopeUpdateScope endRestartGroup = s.endRestartGroup();
    if (endRestartGroup != null) {
      final class NativeMediumImageRecompose extends Lambda implements SuspendFunction2 {
        public NativeMediumImageRecompose() {
          super(2);
        }

        public final void content(Composer composer, int changedRec) {
          NativeMediumImageKt.NativeMediumImage(modifier3, data,
              composer, changed | 1, defaults);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          content((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }
      endRestartGroup.updateScope(new NativeMediumImageRecompose());
    }
  }
}
