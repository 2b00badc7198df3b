/*
 * Lays out the outer frame of a native ad: a column with BackgroundColor, an optional click
 * handler, and a height taken from its children's maximum intrinsic height. When showSponsor is
 * true or onPrivacyClick is not null, a 20dp row is drawn first. That row holds the sponsor label
 * at the start and, when onPrivacyClick is set, the privacy control pushed to the end by a
 * weighted spacer. The caller's content lambda then runs inside the same column with the column
 * scope and a flag telling whether the header row was drawn. Change flags, skipping and the
 * restart lambda follow a per-parameter slot scheme across five slots.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import ad.widget.show.ComposerKt;
import ad.widget.show.ViewConfiguration;
import ad.widget.show.CompositionLocals;
import ad.widget.show.LayoutDirection;
import ad.widget.show.Arrangement;
import ad.widget.show.SkippableUpdater;
import ad.widget.show.Dp;
import ad.widget.show.IntrinsicKt;
import ad.widget.show.ScopeUpdateScope;
import ad.widget.show.BackgroundKt;
import ad.widget.show.PaddingKt;
import ad.widget.show.ComposablesKt;
import ad.widget.show.IntrinsicSize;
import ad.widget.show.Unit;
import ad.widget.show.Updater;
import ad.widget.show.Lambda;
import ad.widget.show.Applier;
import ad.widget.show.ComposeUiNode;
import ad.widget.show.Color;
import ad.widget.show.ColumnKt;
import ad.widget.show.Preconditions;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.LayoutKt;
import ad.widget.show.Function3;
import ad.widget.show.Modifier;
import ad.widget.show.ColumnScopeInstance;
import ad.widget.show.Function4;
import ad.widget.show.SpacerKt;
import ad.widget.show.SizeKt;
import ad.widget.show.Composer;
import ad.widget.show.Alignment;
import ad.widget.show.RowKt;
import ad.widget.show.MeasurePolicy;
import ad.widget.show.Density;
import ad.widget.show.RowScope;
import ad.widget.show.RowScopeInstance;

import com.moloco.sdk.internal.publisher.nativead.ui.ClickModifierKt;
import com.moloco.sdk.internal.publisher.nativead.ui.MiscTextAssets;
import com.moloco.sdk.internal.publisher.nativead.ui.PrivacyKt;

import kotlin.jvm.functions.Function0;

public abstract class NativeContainerKt {

  public static final long BackgroundColor = Color.Companion.getBackground();

  /**
   * content is the only argument given to checkNotNullParameter, and the check runs before any
   * group is opened. A null onPrivacyClick hides the privacy control.
   */
  public static final void NativeContainer(final Modifier modifier, final boolean showSponsor,
      final Function0<Unit> onPrivacyClick, final Function0<Unit> onClick,
      final Function4 content,
      Composer composer, final int changed, final int defaults) {
    int dirty = changed;
    Preconditions.checkNotNullParameter(content, "content");
    Composer s = composer.startRestartGroup(-1638392357);
    Modifier modifier2;
    // There are five 3-bit slots: modifier (14), showSponsor (112), onPrivacyClick (896), onClick
    // (7168) and content (57344). Defaulted slots get 6, 48, 384, 3072 or 24576, and slots left at
    // 0 are filled by asking the composer.
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
      modifier2 = modifier;
    } else if ((changed & 14) == 0) {
      modifier2 = modifier;
      dirty = (s.changed(modifier) ? 4 : 2) | changed;
    } else {
      modifier2 = modifier;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= s.changed(showSponsor) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= s.changed(onPrivacyClick) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      dirty |= 3072;
    } else if ((changed & 7168) == 0) {
      dirty |= s.changed(onClick) ? 2048 : 1024;
    }
    if ((defaults & 16) != 0) {
      dirty |= 24576;
    } else if ((changed & 57344) == 0) {
      dirty |= s.changed(content) ? 16384 : 8192;
    }
    // The test covers five slots: 2+16+128+1024+8192 = 9362. The body is skipped only when all
    // five inputs read unchanged, bit 0 of changed is clear and the composer is skipping.
    if ((dirty & 46811) == 9362 && s.getSkipping()) {
      s.skipToGroupEnd();
    } else {
      modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier2;
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1638392357, dirty, -1,
            "com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeContainer (NativeContainer.kt:24)");
      }

      // The chain is applied in this order: the caller's modifier, then the background, then
      // optionalClickable with onClick, then the intrinsic height below.
      Modifier modifier3 = ClickModifierKt.optionalClickable(
          BackgroundKt.background(modifier2, BackgroundColor, null, 2, null), onClick);
      // IntrinsicSize.Max takes the column's height from the largest intrinsic height among its
      // children.
      Modifier modifier4 = IntrinsicKt.height(modifier3, IntrinsicSize.Max);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical verticalArrangement = arrangement.getTop();

      s.startReplaceableGroup(-483455358);
      // The outer column stacks its children from the top, aligned to the start.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), s, 6);
      s.startReplaceableGroup(-1323940314);
      Density density = (Density) s.consume(CompositionLocals.getLocalDensity());
      LayoutDirection layoutDirection = (LayoutDirection) s.consume(CompositionLocals.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = (ViewConfiguration) s.consume(CompositionLocals.getLocalViewConfiguration());
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.getConstructor();
      Function3 materialized = LayoutKt.materializerOf(modifier4);
      if (!(s.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      s.startReusableNode();
      if (s.getInserting()) {
        s.createNode(factory);
      } else {
        s.useNode();
      }
      s.disableReusing();
      Composer composer3 = Updater.create(s);
      Updater.set(composer3, measurePolicy, node.getSetMeasurePolicy());
      Updater.set(composer3, density, node.getSetDensity());
      Updater.set(composer3, layoutDirection, node.getSetLayoutDirection());
      Updater.set(composer3, viewConfiguration, node.getSetViewConfiguration());
      s.enableReusing();
      materialized.invoke(SkippableUpdater.box(SkippableUpdater.create(s)), s, 0);
      s.startReplaceableGroup(2058660585);
      s.startReplaceableGroup(-1163856341);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // hasContent is true exactly when the header row is drawn. It is computed once, gates the
      // row below and is handed to content.
      boolean hasContent = showSponsor || onPrivacyClick != null;
      s.startReplaceableGroup(1804900447);
      if (hasContent) {
        Modifier.Companion companion = Modifier.Companion;
        // The header row has a fixed height of 20dp and lays out from the start.
        Modifier modifier5 = SizeKt.height(companion, Dp.of((float) 20));
        s.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getTop(), s,
            0);
        s.startReplaceableGroup(-1323940314);
        Density density2 = (Density) s.consume(CompositionLocals.getLocalDensity());
        LayoutDirection layoutDirection1 = (LayoutDirection) s.consume(CompositionLocals.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = (ViewConfiguration) s.consume(CompositionLocals.getLocalViewConfiguration());
        Function0 factory2 = node.getConstructor();
        Function3 materialized2 = LayoutKt.materializerOf(modifier5);
        if (!(s.getApplier() instanceof Applier)) {
          ComposablesKt.invalidApplier();
        }
        s.startReusableNode();
        if (s.getInserting()) {
          s.createNode(factory2);
        } else {
          s.useNode();
        }
        s.disableReusing();
        Composer composer4 = Updater.create(s);
        Updater.set(composer4, measurePolicy1,
            node.getSetMeasurePolicy());
        Updater.set(composer4, density2, node.getSetDensity());
        Updater.set(composer4, layoutDirection1,
            node.getSetLayoutDirection());
        Updater.set(composer4, viewConfiguration2,
            node.getSetViewConfiguration());
        s.enableReusing();
        materialized2.invoke(SkippableUpdater.box(SkippableUpdater.create(s)), s, 0);
        s.startReplaceableGroup(2058660585);
        s.startReplaceableGroup(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        s.startReplaceableGroup(-151778956);
        // The sponsor label appears only when showSponsor is true, with 1dp passed for the first
        // two padding values.
        if (showSponsor) {
          float f = 1;
          MiscTextAssets.sponsorLabel(
              PaddingKt.paddingDefault(companion, Dp.of(f), Dp.of((float) f), 0.0F, 0.0F, 12, (Object) null), s,
              0, 0);
        }

        s.endReplaceableGroup();
        s.startReplaceableGroup(1804900758);
        if (onPrivacyClick != null) {
          // A weight-1 spacer takes the row's free width and pushes the privacy control to the
          // end. Both the spacer and the control appear only when onPrivacyClick is not null.
          SpacerKt.Spacer(RowScope.weightDefault(rowScope, companion, 1.0F, false, 2, (Object) null), s, 0);
          // dirty >> 3 & 112 moves onPrivacyClick's slot from bits 7-9 to bits 4-6, the slot of
          // privacy's second argument. defaults 1 lets privacy default its null first argument.
          PrivacyKt.privacy(null, onPrivacyClick, s, dirty >> 3 & 112, 1);
        }

        s.endReplaceableGroup();
        // Closes the header row's groups and node in reverse order of opening; every start above
        // needs its end here.
        s.endReplaceableGroup();
        s.endReplaceableGroup();
        s.endNode();
        s.endReplaceableGroup();
        s.endReplaceableGroup();
      }

      s.endReplaceableGroup();
      // content runs inside the outer column after the header, with columnScope and hasContent.
      // Flag 6 fills the scope's slot, and dirty >> 6 & 896 moves content's own slot from bits
      // 13-15 to bits 7-9.
      content.invoke(columnScope, hasContent, s, 6 | (dirty >> 6 & 896));
      s.endReplaceableGroup();
      s.endReplaceableGroup();
      s.endNode();
      s.endReplaceableGroup();
      s.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    // The restart lambda captures every argument and calls NativeContainer again with changed | 1,
    // which fails the skip test so the body runs once more.
    ScopeUpdateScope endRestartGroup = s.endRestartGroup();
    if (endRestartGroup != null) {
      final Modifier modifierCopy = modifier2;
      final boolean showSponsor2 = showSponsor;
      final Function0 onPrivacyClick2 = onPrivacyClick;
      final Function0 onClick2 = onClick;
      final Function4 content2 = content;
      final class NativeContainerContent extends Lambda implements SuspendFunction2 {
        public NativeContainerContent() {
          super(2);
        }

        public final void content(Composer composer, int changedRec) {
          NativeContainerKt.NativeContainer(modifierCopy, showSponsor2, onPrivacyClick2, onClick2, content2, composer, changed | 1, defaults);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          content((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }
      endRestartGroup.updateScope(new NativeContainerContent());
    }
  }
}
