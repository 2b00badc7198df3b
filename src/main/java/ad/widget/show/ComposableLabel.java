/*
 * Renders a label inside a constraint layout. A box tied to the first reference holds the text
 * and, when set, the trailing content and a circular progress indicator sized from the scaled
 * text. An optional count badge is tied to the second reference, using constraints built from the
 * first anchor. All inputs are captured once in final fields and read on each invoke, which
 * receives the composer and a changed bitmask. When the layout helpers' hash differs after the
 * pass, the onRecomposed callback is run.
 */
package ad.widget.show;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin Lambda of arity two whose fields are all fixed at construction, so rendering different
 * values needs a new instance.
 */
public final class ComposableLabel extends Lambda implements SuspendFunction2 {

  public final ConstraintScope composition;

  public final Function0 onRecomposed;

  public final boolean showSubtitle;

  public final Integer subtitleCount;

  public final boolean enabled;

  public final ValueState borderColor;

  public final ValueState backgroundColor;

  public final boolean bold;

  public final long textColor;

  public final float padding;

  public final boolean showIcon;

  public final ComposableFunction3 trailingContent;

  public final String text;

  public final long fontSize;

  public final int flags;

  public final int trailingFlags;

  /**
   * Passing 2 to the Lambda superclass declares the arity that invoke takes, the composer and the
   * changed flags.
   */
  public ComposableLabel(ConstraintScope composition, int changed, Function0 onRecomposed, boolean showSubtitle, Integer subtitleCount, boolean enabled, ValueState borderColor, ValueState backgroundColor, boolean bold, long textColor, float padding, boolean showIcon, ComposableFunction3 trailingContent, String text, long fontSize, int flags, int trailingFlags) {
    super(2);
    this.composition = composition;
    this.onRecomposed = onRecomposed;
    this.showSubtitle = showSubtitle;
    this.subtitleCount = subtitleCount;
    this.enabled = enabled;
    this.borderColor = borderColor;
    this.backgroundColor = backgroundColor;
    this.bold = bold;
    this.textColor = textColor;
    this.padding = padding;
    this.showIcon = showIcon;
    this.trailingContent = trailingContent;
    this.text = text;
    this.fontSize = fontSize;
    this.flags = flags;
    this.trailingFlags = trailingFlags;
  }

  @Override
  public Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Precedence makes this (changed & 0xb) ^ 2, which is zero only when the masked bits equal
    // exactly 2: changed 2 gives 2 ^ 2 = 0 and may skip if the composer is skipping, while changed
    // 3 gives 3 ^ 2 = 1 and always recomposes.
    if ((((Number) object2).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The helpers' hash is taken before reset so the check at the end can tell whether this pass
      // changed the layout helpers, and call onRecomposed only then.
      int helpersHashCode = this.composition.helpersHashCode();
      this.composition.reset();
      ConstraintScope scope = this.composition;
      // The first reference anchors the box with the text and indicator; the second anchors the
      // count badge.
      ConstraintScope.References references = scope.createRefs();
      ConstraintAnchor labelAnchor = references.first();
      ConstraintAnchor subtitleAnchor = references.second();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier boxModifier = scope.constrainAs(modifierCompanion, labelAnchor, LabelConstraints.INSTANCE);
      // This group is closed among the end calls that follow endNode; any start or end added
      // inside the box needs a matching partner in the same order.
      composer.startReplaceableGroup(-1990474327);
      BoxAlignment.Companion alignment = BoxAlignment.Companion;
      MeasureRule measurePolicy = BoxLayout.rememberMeasureRule(alignment, false, composer, 0, 1376089394);
      AnimatableValueBase density = (AnimatableValueBase) composer.consume(CompositionLocals.localDensity());
      LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection());
      ViewConfig viewConfig = (ViewConfig) composer.consume(CompositionLocals.localViewConfig());
      UiNode.Companion node = UiNode.Companion;
      Function0 function = node.factory();
      ComposableFunction3 materializer = LayoutMaterializer.materializerOf(boxModifier);
      if (!(composer.getApplier() instanceof NodeApplier)) {
        ComposerChecks.invalidApplier();
      }
      composer.startReusableNode();
      // A new node is created from the factory only while inserting; on later passes the existing
      // node is reused.
      if (composer.getInserting()) {
        composer.createNode(function);
      } else {
        composer.useNode();
      }
      composer.disableReusing();
      Composer composer2 = NodeUpdater.wrap(composer);
      // Measure rule, density and layout direction are pushed to the node through its setters
      // before the content is materialized.
      NodeUpdater.set(composer2, measurePolicy, node.measureRuleSetter());
      NodeUpdater.set(composer2, density, node.densitySetter());
      NodeUpdater.set(composer2, layoutDirection, node.layoutDirectionSetter());
      MaterializerCall.materialize(0, materializer, SkippableUpdater.of(node, composer2, viewConfig, composer, composer), composer, 2058660585, -1253629305);
      // indicator box is 1.2 times the scaled text size plus the padding
      Modifier indicatorModifier = SizeModifiers.size(BoxPlacement.INSTANCE.align(modifierCompanion, alignment.center()), Dimensions.dp(Dimensions.dp(Dimensions.dp(TextUnitValues.valueOf(TextScaling.scaled(this.textColor, composer))) * 1.2F) + this.padding));
      // the label is hidden while the indicator or the trailing content is shown
      Modifier textModifier = PaddingModifiers.paddingSymmetric(AlphaModifier.alpha(modifierCompanion, !this.showIcon && this.trailingContent == null ? 1.0F : 0.0F), Dimensions.dp(0), this.padding);
      long textSize = TextScaling.scaled(this.textColor, composer);
      TextWeight textWeight = TextWeight.Companion.bold();
      long letterSpacing = TextScaling.defaultLetterSpacing(composer);
      String str = this.text;
      long fontSize = this.fontSize;
      // The caller flags are shifted right by 9 and the bits 0xe and 0x380 are kept for the text
      // call; for example flags 0x400 shift to 2, and 2 & 0xe gives 2.
      int shiftedFlags = this.flags >> 9;
      TextViews.text(str, textModifier, fontSize, textSize, null, textWeight, null, letterSpacing, null, null, 0L, 0, false, 0, null, null, composer, shiftedFlags & 0xe | shiftedFlags & 0x380, 64, 65360);
      // Both branches open and close a group so the group structure matches whether or not
      // trailing content is present; only bits 0x70 of trailingFlags are passed on.
      if (this.trailingContent != null) {
        composer.startReplaceableGroup(352855106);
        this.trailingContent.invoke(indicatorModifier, composer, this.trailingFlags & 0x70);
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(352855175);
        composer.endReplaceableGroup();
      }
      if (this.showIcon) {
        composer.startReplaceableGroup(352855212);
        // The indicator uses the theme accent color with a 3 dp stroke when bold, otherwise 2 dp.
        ProgressIndicators.circular(indicatorModifier, AppTheme.INSTANCE.colors(composer, 8).accentColor(), Dimensions.dp(this.bold ? 3 : 2), composer, 0, 0);
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(352855505);
        composer.endReplaceableGroup();
      }
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // The badge text and its padding both come from the string form of subtitleCount.
      if (this.showSubtitle) {
        composer.startReplaceableGroup(-618006166);
        AppTheme theme = AppTheme.INSTANCE;
        long badgeColor = theme.colors(composer, 8).accentColor();
        // The number of pieces from splitting that string by an empty separator becomes the badge
        // padding in dp.
        int size = StringUtilsKt.splitByStrings(String.valueOf(this.subtitleCount), new String[] { "" }, false, 0, 6, null).size();
        String subtitle = String.valueOf(this.subtitleCount);
        long subtitleColor = theme.colors(composer, 8).onAccentColor();
        // The constraint builder is remembered and rebuilt only when labelAnchor changes or the
        // slot is still empty, so the same Function1 instance is reused on other passes.
        composer.startReplaceableGroup(-3686930);
        boolean anchorChanged = composer.changed(labelAnchor);
        Object constraints = composer.rememberedValue();
        if (anchorChanged || constraints == Composer.Companion.getEmpty()) {
          constraints = new ConstraintSetBuilder(labelAnchor);
          composer.updateRememberedValue(constraints);
        }
        composer.endReplaceableGroup();
        Modifier subtitleModifier = scope.constrainAs(modifierCompanion, subtitleAnchor, (Function1) constraints);
        Object[] keys = { ColorValue.box(badgeColor), this.enabled, this.borderColor, this.backgroundColor };
        composer.startReplaceableGroup(-3685570);
        boolean keysChanged = false;
        int index = 0;
        // The loop uses |= instead of stopping at the first change, so changed is called on all
        // four keys every pass; the drawer is rebuilt if any of badge color, enabled, border or
        // background changed.
        while (index < 4) {
          Object key = keys[index];
          index++;
          keysChanged |= composer.changed(key);
        }
        Object drawer = composer.rememberedValue();
        if (keysChanged || drawer == Composer.Companion.getEmpty()) {
          drawer = new GlowBrushDrawer(badgeColor, this.enabled, this.borderColor, this.backgroundColor);
          composer.updateRememberedValue(drawer);
        }
        composer.endReplaceableGroup();
        // The glow drawer paints behind the constrained badge area, and the padding is applied on
        // top of that modifier.
        Modifier badgeModifier = PaddingModifiers.paddingAll(DrawModifiers.drawBehind(subtitleModifier, (Function1) drawer), Dimensions.dp(size));
        long subtitleSpacing = TextScaling.scaled(TextUnitKt.getSp(0), composer);
        // Badge text is 16 sp when bold, otherwise 12 sp, scaled through TextScaling like the
        // label.
        TextViews.text(subtitle, badgeModifier, subtitleColor, TextScaling.scaled(TextUnitKt.getSp(this.bold ? 16 : 12), composer), null, null, null, subtitleSpacing, null, null, 0L, 0, false, 0, null, null, composer, 0, 64, 65392);
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(-618004760);
        composer.endReplaceableGroup();
      }
      if (this.composition.helpersHashCode() != helpersHashCode) {
        this.onRecomposed.invoke();
      }
    }
    return Unit.INSTANCE;
  }
}
