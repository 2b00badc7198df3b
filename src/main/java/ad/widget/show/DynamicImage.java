/*
 * Composes an image whose size and padding follow the screen's orientation and compact state. With
 * a painter, it emits a box layout node sized and padded for the screen and draws the painter
 * clipped to 6dp rounded corners. With a null painter, it draws a packaged drawable resource at
 * the same size with no padding. A restart group wraps the whole body, and when the composer
 * returns a restart scope, a lambda is registered that calls this function again with the same
 * painter.
 */
package ad.widget.show;

import io.tormera.sdk.R$drawable;

import kotlin.jvm.functions.Function0;

public abstract class DynamicImage {
    public static final void DynamicImage(Painter painter, Composer composer, final int changed) {
        Unit unit;
        Modifier imageModifier;
        composer = composer.startRestartGroup(1420896977);
        boolean isLandscape = ScreenUtils.isLandscape(composer);
        boolean isCompact = ScreenUtils.isCompact(composer);
        Modifier.Companion companion = Modifier.Companion;
        // Side length: compact screens get 180dp in landscape and 80dp otherwise, and other
        // screens get 180dp or 100dp. For example, a compact portrait screen yields an 80dp
        // square.
        Modifier sizeModifier = isCompact ?
                SizeKt.size(companion, DpKt.dp((float) (isLandscape ? 180 : 80))) :
                SizeKt.size(companion, DpKt.dp((float) (isLandscape ? 180 : 100)));
        // Each branch opens a replaceable group with its own key, so the composer can tell the two
        // branches apart when the painter switches between null and non-null.
        if (painter == null) {
            composer.startReplaceableGroup(1098143651);
            composer.endReplaceableGroup();
            unit = null;
        } else {
            composer.startReplaceableGroup(1420897310);
            // Compact screens get 0dp top and 5dp bottom padding, and others get 5dp and 10dp. The
            // padding is applied after the size, so it sits inside that square.
            float topPadding = DpKt.dp((float) (isCompact ? 0 : 5));
            float bottomPadding = DpKt.dp((float) (isCompact ? 5 : 10));
            imageModifier = PaddingKt.padding(sizeModifier, DpKt.dp((float) 0), topPadding, DpKt.dp((float) 0), bottomPadding);
            composer.startReplaceableGroup(-1990474327);
            Alignment.Companion center = Alignment.center;
            MeasurePolicy measurePolicy = BoxDefaults.rememberBoxMeasurePolicy(center, false, composer, 0, 1376089394);
            Density density = (Density) composer.consume(CompositionLocals.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocals.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            BoxContentNode content = BoxKt.box(imageModifier);
            // The node is created only while the composer is inserting new content and is reused
            // on recomposition. The measure policy, density and layout direction are then written
            // to it through the updater.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.endNode();
            Composer updater = Updater.constructor(composer);
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, density, nodeCompanion.getSetDensity());
            Updater.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            LayoutKt.Layout(0, content, ComposableLambdaHelper.content(nodeCompanion, updater, viewConfiguration, composer, composer), composer, 2058660585, -1253629305);
            imageModifier = ClipKt.clip(
                    AlignmentFactory.Companion.align(companion, center.getAlignment()),
                    RoundedCornersKt.RoundedCornerShape(DpKt.dp((float) 6))
            );
            ImageKt.PainterImage(painter, "Loaded Dynamic Image", imageModifier, null, null, 0.0f, null, 0, composer, 56, 248);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // unit serves only as a flag: non-null means the painter was drawn, so the fallback
            // below is skipped.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            composer.startReplaceableGroup(1420897791);
            // Fallback for a null painter: the drawable resource is shown at the unpadded size
            // with no rounded clip.
            ImageKt.Image(
                    PainterResources.painterResource(R$drawable.f, composer, 0),
                    "Default Dynamic Image", sizeModifier, null, null, 0.0f, null, composer, 56, 120);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1420897298);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this image with the same painter when the scope is invalidated.
            final class RestartLambda extends Lambda implements SuspendFunction2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The call reuses the painter and changed value captured from the first
                    // invocation, with bit 0 of changed set.
                    DynamicImage.DynamicImage(painter, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

}
