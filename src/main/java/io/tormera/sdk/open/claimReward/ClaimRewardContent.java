/*
 * Composes the claim screen's layout tree into the given composer. An outer box with the base
 * background holds a column that fills the screen. The column holds a weighted full-width box and
 * then SlideInOutAnimation, driven by sheetState, whose content is FullscreenClaimContent built
 * from activity, event and rewardState. After the column, and still inside the outer box, a true
 * visibleState adds a remembered ShownStateEffect launch and a padded divider. Every node is
 * emitted with the same sequence of steps, and each node's groups must be closed in reverse before
 * its next sibling or its parent closes.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.ComposeAlignment;
import ad.widget.show.ComposeApplier;
import ad.widget.show.ComposeArrangement;
import ad.widget.show.ComposeBackground;
import ad.widget.show.ComposeBoxLayout;
import ad.widget.show.ComposeBoxScope;
import ad.widget.show.ComposeColor;
import ad.widget.show.ComposeColumnLayout;
import ad.widget.show.ComposeColumnScope;
import ad.widget.show.ComposeColumnScopeInstance;
import ad.widget.show.ComposeDensity;
import ad.widget.show.ComposeDivider;
import ad.widget.show.ComposeDp;
import ad.widget.show.ComposeEffect;
import ad.widget.show.ComposeHelper;
import ad.widget.show.ComposeLambda;
import ad.widget.show.ComposeLayoutDirection;
import ad.widget.show.ComposeLocals;
import ad.widget.show.ComposeMaterializer;
import ad.widget.show.ComposeMeasurePolicy;
import ad.widget.show.ComposeModifier;
import ad.widget.show.ComposeNode;
import ad.widget.show.ComposePadding;
import ad.widget.show.ComposeSize;
import ad.widget.show.ComposeSurface;
import ad.widget.show.ComposeUiNode;
import ad.widget.show.ComposeUpdater;
import ad.widget.show.ComposeUtils;
import ad.widget.show.ComposeViewConfiguration;
import ad.widget.show.Composer;
import ad.widget.show.JobHolder;
import ad.widget.show.LambdaBase;
import ad.widget.show.MutableState;
import ad.widget.show.ObservableState;
import ad.widget.show.SlideInOutAnimation;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.TriFunction;
import ad.widget.show.UnitValue;

import kotlin.jvm.functions.Function0;

public final class ClaimRewardContent extends LambdaBase implements SuspendFunction2 {

    /**
     * Read on every non-skipped composition. Its Boolean value decides whether the effect and
     * divider are added, and a change reported for this state makes the remembered effect be
     * rebuilt.
     */
    public final MutableState visibleState;
    /**
     * Handed unchanged to SlideInOutAnimation as its driving state.
     */
    public final ObservableState sheetState;
    /**
     * The activity, event and rewardState are not used here except to build each new
     * FullscreenClaimContent.
     */
    public final ClaimRewardActivity activity;
    public final androidx.lifecycle.Lifecycle.Event event;
    public final JobHolder rewardState;

    public ClaimRewardContent(MutableState visibleState, ObservableState sheetState, ClaimRewardActivity activity, androidx.lifecycle.Lifecycle.Event event, JobHolder rewardState) {
        // LambdaBase receives 2, the number of arguments that invoke takes.
        super(2);
        this.visibleState = visibleState;
        this.sheetState = sheetState;
        this.activity = activity;
        this.event = event;
        this.rewardState = rewardState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // When the masked change flags are zero and the composer reports it may skip, the whole
        // tree is left as last composed and no child lambda is created. Otherwise every node below
        // is emitted again.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeModifier.Companion baseModifier = ComposeModifier.Companion;
            ComposeColor.Companion colors = ComposeColor.Companion;
            // Outer box modifier, with the base color behind the whole screen.
            ComposeModifier box = ComposeBackground.background(baseModifier, colors.baseColor(), null, 2, null);
            MutableState visibleState = this.visibleState;
            ObservableState sheetState = this.sheetState;
            ClaimRewardActivity activity = this.activity;
            androidx.lifecycle.Lifecycle.Event event = this.event;
            JobHolder rewardState = this.rewardState;
            // Opens the outer box. Its groups and node are closed only at the end of the else
            // branch, after the column and the visibility branch.
            $composer.startReplaceableGroup(-1990474327);
            ComposeAlignment.Companion alignment = ComposeAlignment.Companion;
            // Measure policy, density, layout direction and view configuration are gathered before
            // the node starts, because the updater below writes them into the node.
            ComposeMeasurePolicy boxMeasurePolicy = ComposeBoxLayout.boxMeasurePolicy(alignment, false, $composer, 0, 1376089394);
            ComposeDensity localDensity = (ComposeDensity) $composer.consume(ComposeLocals.density());
            ComposeLayoutDirection localLayoutDirection = (ComposeLayoutDirection) $composer.consume(ComposeLocals.layoutDirection());
            ComposeViewConfiguration localViewConfiguration = (ComposeViewConfiguration) $composer.consume(ComposeLocals.viewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.factory();
            TriFunction boxMaterializer = ComposeMaterializer.materializerOf(box);
            // The applier check runs before startNode, so a composer with a different applier is
            // reported before any node is created or reused.
            if (!($composer.getApplier() instanceof ComposeApplier)) {
                ComposeHelper.invalidApplier();
            }
            $composer.startNode();
            // On first composition the composer is inserting and builds a new node from the
            // factory. On later passes it reuses the node already in that slot.
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            // The updater writes policy, density and layout direction into the node. finishUpdate
            // also receives the view configuration, and emit takes the materializer built from the
            // box modifier.
            Composer boxUpdater = ComposeUpdater.of($composer);
            ComposeUpdater.set(boxUpdater, boxMeasurePolicy, node.measurePolicySetter());
            ComposeUpdater.set(boxUpdater, localDensity, node.densitySetter());
            ComposeUpdater.set(boxUpdater, localLayoutDirection, node.layoutDirectionSetter());
            ComposeSurface.emit(0, boxMaterializer, ComposeNode.finishUpdate(node, boxUpdater, localViewConfiguration, $composer, $composer), $composer, 2058660585, -1253629305);
            ComposeBoxScope boxScope = ComposeBoxScope.INSTANCE;
            // The column fills the outer box and lays out from the top with start alignment.
            ComposeModifier columnModifier = ComposeSize.fillMaxSize(baseModifier, 0.0F, 1, null);
            $composer.startReplaceableGroup(-1113030915);
            ComposeMeasurePolicy columnMeasurePolicy = ComposeColumnLayout.columnMeasurePolicy(ComposeArrangement.INSTANCE.top(), alignment.start(), $composer, 0);
            $composer.startReplaceableGroup(1376089394);
            ComposeDensity columnDensity = (ComposeDensity) $composer.consume(ComposeLocals.density());
            ComposeLayoutDirection columnLayoutDirection = (ComposeLayoutDirection) $composer.consume(ComposeLocals.layoutDirection());
            ComposeViewConfiguration columnViewConfiguration = (ComposeViewConfiguration) $composer.consume(ComposeLocals.viewConfiguration());
            Function0 columnFactory = node.factory();
            TriFunction columnMaterializer = ComposeMaterializer.materializerOf(columnModifier);
            if (!($composer.getApplier() instanceof ComposeApplier)) {
                ComposeHelper.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer columnUpdater = ComposeUpdater.of($composer);
            ComposeUpdater.set(columnUpdater, columnMeasurePolicy, node.measurePolicySetter());
            ComposeUpdater.set(columnUpdater, columnDensity, node.densitySetter());
            ComposeUpdater.set(columnUpdater, columnLayoutDirection, node.layoutDirectionSetter());
            ComposeSurface.emit(0, columnMaterializer, ComposeNode.finishUpdate(node, columnUpdater, columnViewConfiguration, $composer, $composer), $composer, 2058660585, 276693625);
            // Weight 1.0 on a full-width modifier, with the same base background as the outer box.
            // It is the column's first child, so it comes before the animated sheet.
            ComposeModifier weightedModifier = ComposeBackground.background(ComposeColumnScope.Defaults.weight(ComposeColumnScopeInstance.INSTANCE,
                    ComposeSize.fillMaxWidth(baseModifier, 0.0F, 1, null), 1.0F, false, 2, null), colors.baseColor(), null, 2, null);
            $composer.startReplaceableGroup(-1990474327);
            ComposeMeasurePolicy contentMeasurePolicy = ComposeBoxLayout.boxMeasurePolicy(alignment, false, $composer, 0, 1376089394);
            ComposeDensity contentDensity = (ComposeDensity) $composer.consume(ComposeLocals.density());
            ComposeLayoutDirection contentLayoutDirection = (ComposeLayoutDirection) $composer.consume(ComposeLocals.layoutDirection());
            ComposeViewConfiguration contentViewConfiguration = (ComposeViewConfiguration) $composer.consume(ComposeLocals.viewConfiguration());
            Function0 contentFactory = node.factory();
            TriFunction contentMaterializer = ComposeMaterializer.materializerOf(weightedModifier);
            if (!($composer.getApplier() instanceof ComposeApplier)) {
                ComposeHelper.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(contentFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer contentUpdater = ComposeUpdater.of($composer);
            ComposeUpdater.set(contentUpdater, contentMeasurePolicy, node.measurePolicySetter());
            ComposeUpdater.set(contentUpdater, contentDensity, node.densitySetter());
            ComposeUpdater.set(contentUpdater, contentLayoutDirection, node.layoutDirectionSetter());
            ComposeSurface.emit(0, contentMaterializer, ComposeNode.finishUpdate(node, contentUpdater, contentViewConfiguration, $composer, $composer), $composer, 2058660585, -1253629305);
            // Closes the weighted box, which has no children, in reverse order of opening: two
            // groups, then its node, then two more groups. The column is still open for the
            // animation.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // SlideInOutAnimation is the column's second child. Its content is wrapped by
            // composableLambda under a fixed key, with a new FullscreenClaimContent that carries
            // the current activity, event and rewardState.
            SlideInOutAnimation.animate(sheetState, 0, null,
                    ComposeLambda.composableLambda($composer, -819889898, true, new FullscreenClaimContent(activity, event, rewardState)),
                    $composer, ObservableState.stability | 0xc00, 6);
            // Closes the column and its node. The code below runs inside the outer box.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The value must be a non-null Boolean. A null would fail on unboxing here, during
            // composition.
            if ((Boolean) visibleState.getValue()) {
                // Each branch opens its own group with a distinct key, so the composer can tell
                // the shown and hidden layouts apart even though the hidden one is empty.
                $composer.startReplaceableGroup(-1422889998);
                UnitValue effectKey = UnitValue.INSTANCE;
                $composer.startReplaceableGroup(-3686930);
                // The effect is rebuilt when visibleState is reported as changed, or when nothing
                // is remembered yet, for example on the first pass where it is true. Otherwise the
                // remembered instance is reused.
                boolean changed = $composer.changed(visibleState);
                Object effect = $composer.rememberedValue();
                if (changed || effect == Composer.Companion.getEmpty()) {
                    effect = new ShownStateEffect(visibleState, null);
                    $composer.updateRememberedValue(effect);
                }
                $composer.endReplaceableGroup();
                // The key passed is the constant UnitValue, so no composed value varies it between
                // passes.
                ComposeEffect.launchedEffect(effectKey, (SuspendFunction2) effect, $composer, 0);
                // Adds a divider with padding of 150 dp when ComposeUtils.isCompact reports a
                // compact layout and 250 dp otherwise. The other padding argument is 0.
                ComposeDivider.place(ComposePadding.padding(baseModifier, 0.0F, ComposeDp.of(ComposeUtils.isCompact($composer) ? 150 : 250), 1, null), $composer, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1422889533);
                $composer.endReplaceableGroup();
            }
            // Closes the outer box's groups and node, ending the layout opened at the start of
            // this branch.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // Returns UnitValue both when skipping and after emitting.
        return UnitValue.INSTANCE;
    }
}
