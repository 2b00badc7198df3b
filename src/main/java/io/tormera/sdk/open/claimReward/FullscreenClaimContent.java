/*
 * Builds the sheet shown inside SlideInOutAnimation: a clickable box with rounded top corners over
 * a translucent backdrop, holding the claim animation and the reward panel. A Boolean state
 * remembered in this composition starts as false and is shared by ClaimClickAction and
 * ComposeAnimation.render, so both work on the same flag. Taps on the box go through
 * ActivityReadyInvoker, which runs ClaimClickAction only when the view model is ready. The
 * activity supplies the view model, its content and itself to ClaimRewardPanel.render.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.ClaimRewardPanel;
import ad.widget.show.ComposeAlignment;
import ad.widget.show.ComposeAnimation;
import ad.widget.show.ComposeAnimationScope;
import ad.widget.show.ComposeApplier;
import ad.widget.show.ComposeBackground;
import ad.widget.show.ComposeBoxLayout;
import ad.widget.show.ComposeBoxScope;
import ad.widget.show.ComposeClip;
import ad.widget.show.ComposeColor;
import ad.widget.show.ComposeController;
import ad.widget.show.ComposeCornerShape;
import ad.widget.show.ComposeDensity;
import ad.widget.show.ComposeDp;
import ad.widget.show.ComposeHelper;
import ad.widget.show.ComposeLayoutDirection;
import ad.widget.show.ComposeLocals;
import ad.widget.show.ComposeMaterializer;
import ad.widget.show.ComposeMeasurePolicy;
import ad.widget.show.ComposeModifier;
import ad.widget.show.ComposeNode;
import ad.widget.show.ComposeSurface;
import ad.widget.show.ComposeTestTag;
import ad.widget.show.ComposeTheme;
import ad.widget.show.ComposeUiNode;
import ad.widget.show.ComposeUpdater;
import ad.widget.show.ComposeUtils;
import ad.widget.show.ComposeViewConfiguration;
import ad.widget.show.ComposeVisibility;
import ad.widget.show.Composer;
import ad.widget.show.JobHolder;
import ad.widget.show.LambdaBase;
import ad.widget.show.MutableState;
import ad.widget.show.NullChecks;
import ad.widget.show.SnapshotStateKt;
import ad.widget.show.TriFunction;
import ad.widget.show.UnitValue;

import kotlin.jvm.functions.Function0;

public final class FullscreenClaimContent extends LambdaBase implements TriFunction {

    public final ClaimRewardActivity activity;
    public final androidx.lifecycle.Lifecycle.Event event;
    /**
     * Its element must hold a ComposeVisibility, or the cast fails when the animation is rendered.
     */
    public final JobHolder state;

    public FullscreenClaimContent(ClaimRewardActivity activity, androidx.lifecycle.Lifecycle.Event event, JobHolder state) {
        super(3);
        this.activity = activity;
        this.event = event;
        this.state = state;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeAnimationScope $this$SlideInOutAnimation = (ComposeAnimationScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Fails before anything is emitted if the animation scope is null.
        NullChecks.checkParameterNotNull($this$SlideInOutAnimation, "$this$SlideInOutAnimation");
        ComposeController controller = (ComposeController) $composer.consume(ComposeLocals.controller());
        // Remembered with no key. The false state is created only when the slot is empty, so later
        // recompositions keep whatever value has been written to it since.
        $composer.startReplaceableGroup(-3687241);
        Object lifecycle$delegate = $composer.rememberedValue();
        if (lifecycle$delegate == Composer.Companion.getEmpty()) {
            lifecycle$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
            $composer.updateRememberedValue(lifecycle$delegate);
        }
        $composer.endReplaceableGroup();
        MutableState mutableState = (MutableState) lifecycle$delegate;
        // A new action is built on each pass, but it always gets the same remembered state, the
        // current controller and the activity.
        ClaimClickAction action = new ClaimClickAction(mutableState, controller, this.activity);
        ComposeModifier taggedModifier = ComposeTestTag.testTag(ComposeModifier.Companion, "claimFullscreenArea");
        // Top corners use 20 dp and bottom corners 0 dp, giving a sheet that is rounded only along
        // its top edge.
        float cornerRadius = 20;
        float topStartRadius = ComposeDp.of(cornerRadius);
        float topEndRadius = ComposeDp.of(cornerRadius);
        float flatRadius = 0;
        // Rounded top corners, translucent backdrop, clicks forwarded only when the view model is ready.
        ComposeModifier areaModifier = ComposeUtils.clickable(ComposeBackground.background(ComposeClip.clip(taggedModifier,
                ComposeCornerShape.rounded(topStartRadius, topEndRadius, ComposeDp.of(flatRadius), ComposeDp.of(flatRadius))),
                ComposeColor.copy(ComposeTheme.INSTANCE.colors($composer, 8).backdrop(), 0.75F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                new ActivityReadyInvoker(this.activity, action), $composer);
        androidx.lifecycle.Lifecycle.Event event = this.event;
        JobHolder state = this.state;
        ClaimRewardActivity hostActivity = this.activity;
        // Opens the box that uses areaModifier, so the whole rounded area receives taps. Its
        // groups and node close at the end in reverse order.
        $composer.startReplaceableGroup(-1990474327);
        ComposeMeasurePolicy measurePolicy = ComposeBoxLayout.boxMeasurePolicy(ComposeAlignment.Companion, false, $composer, 0, 1376089394);
        ComposeDensity density = (ComposeDensity) $composer.consume(ComposeLocals.density());
        ComposeLayoutDirection layoutDirection = (ComposeLayoutDirection) $composer.consume(ComposeLocals.layoutDirection());
        ComposeViewConfiguration viewConfiguration = (ComposeViewConfiguration) $composer.consume(ComposeLocals.viewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.factory();
        TriFunction materializer = ComposeMaterializer.materializerOf(areaModifier);
        if (!($composer.getApplier() instanceof ComposeApplier)) {
            ComposeHelper.invalidApplier();
        }
        $composer.startNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        Composer updater = ComposeUpdater.of($composer);
        ComposeUpdater.set(updater, measurePolicy, node.measurePolicySetter());
        ComposeUpdater.set(updater, density, node.densitySetter());
        ComposeUpdater.set(updater, layoutDirection, node.layoutDirectionSetter());
        ComposeSurface.emit(0, materializer, ComposeNode.finishUpdate(node, updater, viewConfiguration, $composer, $composer), $composer, 2058660585, -1253629305);
        ComposeBoxScope boxScope = ComposeBoxScope.INSTANCE;
        // The animation gets event, the holder's element cast to ComposeVisibility, the remembered
        // flag and the same action the tap handler runs.
        ComposeAnimation.render(event, (ComposeVisibility) state.element, mutableState, action, $composer, 448);
        int flag = ClaimRewardActivity.DEFAULT_FLAG;
        // The panel is emitted after the animation in the same box, so it is the later child.
        ClaimRewardPanel.render(boxScope, hostActivity.getViewModel(), hostActivity.content, event, hostActivity, $composer, 33350);
        // Closes the box's groups and node in reverse order of opening.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        return UnitValue.INSTANCE;
    }
}
