/*
 * Composes a dialog-like screen. A padded, clickable box fills the screen and holds a centered,
 * rounded card, whose column stacks two text lines above a Close button and a Skip button. The
 * function follows the restartable composable protocol. It encodes in a dirty mask whether each
 * callback changed, skips its body when nothing changed and the composer allows it, and on exit
 * registers a Restarter so the runtime can call it again. Each layout level repeats the same
 * sequence: open a group, remember a measure policy, read the density, direction and
 * view-configuration locals, create or reuse a node, and set those values on it.
 */
package ad.widget.show;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import io.tormera.sdk.R$string;

import kotlin.jvm.functions.Function0;

public abstract class SkipCloseButtons {
   /**
    * Composable content with two text lines and Close and Skip buttons; sizes grow on expanded screens.
    */
   public static final void SkipCloseButtons(Function0 onSkip, Function0 onClose, UiComposer parentComposer, int changed) {
      // dirty starts as the caller's changed mask. Bits 1 to 3 (mask 0xe) describe onSkip and bits
      // 4 to 6 (mask 0x70) describe onClose.
      int dirty = changed;

      ParamChecks.requireNotNull(onSkip, "onSkip");
      ParamChecks.requireNotNull(onClose, "onClose");

      UiComposer composer = parentComposer.startRestart(-1798297405);
      // When the caller left onSkip's bits empty, the composer compares onSkip with its last
      // value, giving 4 if it changed and 2 if not.
      if ((changed & 0xe) == 0) {
         dirty = (composer.hasChanged(onSkip) ? 4 : 2) | changed;
      }
      // The same check is done for onClose one slot higher: 32 if it changed, 16 if not.
      int dirtyAll = (changed & 0x70) == 0 ? dirty | (composer.hasChanged(onClose) ? 32 : 16) : dirty;

      // Because & binds tighter than ^, this tests dirtyAll & 0x5b == 0x12, meaning both callbacks
      // are unchanged and bits 0, 3 and 6 are clear. If changed is 0 and both callbacks are equal,
      // 2 | 16 = 0x12 and the body is skipped when isSkipping() is true. If onClose changed, 2 |
      // 32 = 34, and 34 & 0x5b = 2, which is not 0x12, so the body runs.
      if ((dirtyAll & 0x5b ^ 0x12) == 0 && composer.isSkipping()) {
         composer.skipToEnd();
      } else {
         // On expanded screens the card is wider and both text sizes are larger.
         boolean isLandscape = ScreenUtils.isExpanded(composer);

         // Outer box filling the screen
         UiModifier.Root modifier = UiModifier.ROOT;
         // Taps on the outer box run the shared EmptyUnitAction, which does nothing.
         UiModifier clickableModifier = ScreenUtils.clickable(modifier, EmptyUnitAction.INSTANCE, composer);
         float outerPadding = 20;
         UiModifier paddedModifier = Paddings.uniform(clickableModifier, Dimens.dp(outerPadding));
         composer.startGroup(-1990474327);
         Align.Defaults alignment = Align.DEFAULTS;
         MeasureRule boxPolicy = BoxPolicies.remember(alignment, false, composer, 0, 1376089394);
         DensityInfo density = (DensityInfo) composer.readLocal(UiLocals.density());
         LayoutDir layoutDirection = (LayoutDir) composer.readLocal(UiLocals.layoutDirection());
         ViewSettings viewConfiguration = (ViewSettings) composer.readLocal(UiLocals.viewConfiguration());
         UiNode.Factory nodeFactory = UiNode.FACTORY;
         Function0 boxFactory = nodeFactory.creator();
         ContentBlock boxContent = LayoutMaterializer.of(paddedModifier);
         // ComposeErrors.invalidApplier is called when the applier is not a NodeApplier, before
         // the node is started.
         if (!(composer.getNodeApplier() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
         }
         composer.startNode();
         // On the first composition a node is created from the factory; on later passes the node
         // already at this position is reused, so the order of children must stay stable.
         if (composer.isInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }
         composer.disableReuse();
         UiComposer boxUpdater = NodeUpdater.create(composer);
         // Each value just read goes to its matching setter on the node.
         NodeUpdater.set(boxUpdater, boxPolicy, nodeFactory.measurePolicySetter());
         NodeUpdater.set(boxUpdater, density, nodeFactory.densitySetter());
         NodeUpdater.set(boxUpdater, layoutDirection, nodeFactory.directionSetter());
         LayoutContent.apply(0, boxContent, NodeSetup.finish(nodeFactory, boxUpdater, viewConfiguration, composer, composer),
                 composer, 2058660585, -1253629305);

         // Centered card with rounded background
         UiModifier centeredModifier = BoxArea.INSTANCE.align(modifier, alignment.center());
         ThemeAccess theme = ThemeAccess.INSTANCE;
         // The card background is the theme's background color, drawn in a shape with 10dp rounded
         // corners.
         long surfaceColor = theme.colors(composer, 8).background();
         float cornerRadius = 10;
         UiModifier backgroundModifier = Backgrounds.withColor(centeredModifier, surfaceColor,
                 Shapes.rounded(Dimens.dp(cornerRadius)));
         // The card is 390dp wide when expanded and 330dp otherwise.
         UiModifier modifierWithConstraint = isLandscape
                 ? Sizes.width(backgroundModifier, Dimens.dp(390))
                 : Sizes.width(backgroundModifier, Dimens.dp(330));
         composer.startGroup(-1990474327);
         MeasureRule cardPolicy = BoxPolicies.remember(alignment, false, composer, 0, 1376089394);
         DensityInfo cardDensity = (DensityInfo) composer.readLocal(UiLocals.density());
         LayoutDir cardDirection = (LayoutDir) composer.readLocal(UiLocals.layoutDirection());
         ViewSettings cardViewConfiguration = (ViewSettings) composer.readLocal(UiLocals.viewConfiguration());
         Function0 cardFactory = nodeFactory.creator();
         ContentBlock cardContent = LayoutMaterializer.of(modifierWithConstraint);
         if (!(composer.getNodeApplier() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
         }
         composer.startNode();
         if (composer.isInserting()) {
            composer.createNode(cardFactory);
         } else {
            composer.useNode();
         }
         composer.disableReuse();
         UiComposer cardUpdater = NodeUpdater.create(composer);
         NodeUpdater.set(cardUpdater, cardPolicy, nodeFactory.measurePolicySetter());
         NodeUpdater.set(cardUpdater, cardDensity, nodeFactory.densitySetter());
         NodeUpdater.set(cardUpdater, cardDirection, nodeFactory.directionSetter());
         LayoutContent.apply(0, cardContent, NodeSetup.finish(nodeFactory, cardUpdater, cardViewConfiguration, composer, composer),
                 composer, 2058660585, -1253629305);

         // Column holding the texts and the buttons
         Arrangements rowScope = Arrangements.INSTANCE;
         // The column's children are spaced 15dp apart and centered horizontally.
         Arrangements.Vertical gap = rowScope.spaced(Dimens.dp(15));
         Align.Horizontal horizontalAlignment = alignment.centerHorizontally();
         UiModifier columnModifier = Paddings.uniform(modifier, Dimens.dp(outerPadding));
         composer.startGroup(-1113030915);
         MeasureRule columnPolicy = ColumnPolicies.remember(gap, horizontalAlignment, composer, 0);
         composer.startGroup(1376089394);
         DensityInfo columnDensity = (DensityInfo) composer.readLocal(UiLocals.density());
         LayoutDir columnDirection = (LayoutDir) composer.readLocal(UiLocals.layoutDirection());
         ViewSettings columnViewConfiguration = (ViewSettings) composer.readLocal(UiLocals.viewConfiguration());
         Function0 columnFactory = nodeFactory.creator();
         ContentBlock columnContent = LayoutMaterializer.of(columnModifier);
         if (!(composer.getNodeApplier() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
         }
         composer.startNode();
         if (composer.isInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }
         composer.disableReuse();
         UiComposer columnUpdater = NodeUpdater.create(composer);
         NodeUpdater.set(columnUpdater, columnPolicy, nodeFactory.measurePolicySetter());
         NodeUpdater.set(columnUpdater, columnDensity, nodeFactory.densitySetter());
         NodeUpdater.set(columnUpdater, columnDirection, nodeFactory.directionSetter());
         LayoutContent.apply(0, columnContent,
                 NodeSetup.finish(nodeFactory, columnUpdater, columnViewConfiguration, composer, composer),
                 composer, 2058660585, 276693625);

         // Inner column with the two text lines
         ColumnArea buttonStyle = ColumnAreas.INSTANCE;
         // Only the last of the four side paddings is set, to cornerRadius (10dp).
         UiModifier spacer = Paddings.sides(modifier, 0.0F, 0.0F, 0.0F, Dimens.dp(cornerRadius), 7, null);
         Arrangements.Vertical gap2 = rowScope.spaced(Dimens.dp(5));
         Align.Horizontal verticalAlignment2 = alignment.centerHorizontally();
         composer.startGroup(-1113030915);
         MeasureRule textsPolicy = ColumnPolicies.remember(gap2, verticalAlignment2, composer, 0);
         composer.startGroup(1376089394);
         DensityInfo textsDensity = (DensityInfo) composer.readLocal(UiLocals.density());
         LayoutDir textsDirection = (LayoutDir) composer.readLocal(UiLocals.layoutDirection());
         ViewSettings textsViewConfiguration = (ViewSettings) composer.readLocal(UiLocals.viewConfiguration());
         Function0 textsFactory = nodeFactory.creator();
         ContentBlock textsContent = LayoutMaterializer.of(spacer);
         if (!(composer.getNodeApplier() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
         }
         composer.startNode();
         if (composer.isInserting()) {
            composer.createNode(textsFactory);
         } else {
            composer.useNode();
         }
         composer.disableReuse();
         UiComposer textsUpdater = NodeUpdater.create(composer);
         NodeUpdater.set(textsUpdater, textsPolicy, nodeFactory.measurePolicySetter());
         NodeUpdater.set(textsUpdater, textsDensity, nodeFactory.densitySetter());
         NodeUpdater.set(textsUpdater, textsDirection, nodeFactory.directionSetter());
         LayoutContent.apply(0, textsContent,
                 NodeSetup.finish(nodeFactory, textsUpdater, textsViewConfiguration, composer, composer),
                 composer, 2058660585, 276693625);

         // The title comes from R$string.s and is bold, fills the width and uses the theme's title
         // color. Its size is 21sp expanded and 18sp otherwise, passed through
         // ScreenUtils.scaledTextSize.
         String restrictionText = Strings.resource(R$string.s, composer, 0);
         TextStyleSpan.BreakTypes breakTypes = TextStyleSpan.BREAK_TYPES;
         int var97 = breakTypes.defaultValue();
         long configFontSize = ScreenUtils.scaledTextSize(isLandscape ? TextUnits.sp(21) : TextUnits.sp(18), composer);
         FontWeightValue fontFamily = FontWeightValue.PRESETS.bold();
         long getTextColor = ScreenUtils.letterSpacing(composer);
         Labels.text(restrictionText, Sizes.fillWidth(modifier, 0.0F, 1, null), theme.colors(composer, 8).titleColor(),
                 configFontSize, null, fontFamily, null,
                 getTextColor, null, TextStyleSpan.wrap(var97), 0L, 0,
                 false, 0, null,
                 null, composer, 1073741872, 64, 64848);

         // The description comes from R$string.J in the body color, at 18sp expanded and 14sp
         // otherwise.
         String restrictionDescription = Strings.resource(R$string.J, composer, 0);
         int var57 = breakTypes.defaultValue();
         long configFontSize2 = ScreenUtils.scaledTextSize(TextUnits.sp(isLandscape ? 18 : 14), composer);
         long getTextColor2 = ScreenUtils.letterSpacing(composer);
         Labels.text(restrictionDescription, Sizes.fillWidth(modifier, 0.0F, 1, null), theme.colors(composer, 8).bodyColor(),
                 configFontSize2, null, null, null,
                 getTextColor2, null, TextStyleSpan.wrap(var57), 0L, 0,
                 false, 0, null,
                 null, composer, 1073741872, 64, 64880);

         // These calls close the text block's level. The four endNode calls in this function pair
         // with its four startNode calls, so adding or moving a child means keeping the start and
         // end calls paired in reverse order.
         composer.endGroup();
         composer.endGroup();
         composer.endNode();
         composer.endGroup();
         composer.endGroup();

         String closeText = Strings.resource(R$string.m, composer, 0);
         ButtonType var64 = ButtonType.PRIMARY;
         // The Close button is primary. Its changed flags take onClose's bits 4 to 6 from
         // dirtyAll, the slot of its second argument, ORed with 0x6000.
         ActionButtonKt.badgeButton(Sizes.fillWidth(buttonStyle.align(modifier, alignment.centerHorizontally()), 0.0F, 1, null),
                 onClose, false, closeText, var64, null, false, composer, dirtyAll & 0x70 | 0x6000, 100);

         String skipText = Strings.resource(R$string.l, composer, 0);
         ButtonType var88 = ButtonType.SECONDARY;
         // The Skip button is secondary. Shifting left by 3 moves onSkip's bits 1 to 3 into bits 4
         // to 6, so an unchanged onSkip's 2 becomes 16.
         ActionButtonKt.badgeButton(Sizes.fillWidth(buttonStyle.align(modifier, alignment.centerHorizontally()), 0.0F, 1, null),
                 onSkip, false, skipText, var88, null, false, composer, dirtyAll << 3 & 0x70 | 0x6000, 100);

         // These calls close the column, card and box levels, in reverse of the order they were
         // opened.
         composer.endGroup();
         composer.endGroup();
         composer.endNode();
         composer.endGroup();
         composer.endGroup();
         composer.endGroup();
         composer.endGroup();
         composer.endNode();
         composer.endGroup();
         composer.endGroup();
         composer.endGroup();
         composer.endGroup();
         composer.endNode();
         composer.endGroup();
         composer.endGroup();
      }
      // When endRestart yields a scope, the Restarter is stored in it so this function can be
      // recomposed later.
      RestartScope it = composer.endRestart();
      if (it != null) {
         final class Restarter extends Lambda implements TwoArgFunction {
            public Restarter() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               UiComposer restartComposer = (UiComposer) composerArg;
               ((Number) changedArg).intValue();
               // The restart ignores changedArg and passes the original mask with bit 0 set. Bit 0
               // lies inside 0x5b, so the skip test fails: for changed 0, dirtyAll = 1 | 2 | 16 =
               // 0x13, and 0x13 ^ 0x12 = 1.
               SkipCloseButtons.SkipCloseButtons(onSkip, onClose, restartComposer, changed | 1);
               return Unit.INSTANCE;
            }
         }

         it.updateScope(new Restarter());
      }

   }


}
