/*
 * Builds the body of the ad screen as a composable lambda. The whole area is an outer box that
 * acts as a tap target, and an inner full-size box inside it holds the video player. Drawn over
 * them are a progress bar, mode-dependent controls, a close button or end screen, and optional
 * error and privacy dialogs. Everything is driven by the activity's view model plus the three
 * observable states and lifecycle event that AdScaffold passes in. Tap callbacks such as
 * OnSmallModeClick and OnFullscreenClick write back into the same tapped and overlay states, so
 * the next pass shows their effect.
 */
package io.tormera.sdk.open.ads;

import androidx.lifecycle.Lifecycle;

import ad.widget.show.AdLayoutUtils;
import ad.widget.show.AdSize2;
import ad.widget.show.AdUiState;
import ad.widget.show.Alignment;
import ad.widget.show.Applier;
import ad.widget.show.AppTheme;
import ad.widget.show.BackgroundModifiers;
import ad.widget.show.BoxLayoutKt;
import ad.widget.show.BoxMeasurePolicies;
import ad.widget.show.BoxScopeInstance;
import ad.widget.show.CloseButtonKt;
import ad.widget.show.CollectionUtils;
import ad.widget.show.Color;
import ad.widget.show.ComposablesKt;
import ad.widget.show.ComposeNodeSetup;
import ad.widget.show.ComposeUiNode;
import ad.widget.show.Composer;
import ad.widget.show.CompositionLocals;
import ad.widget.show.Density;
import ad.widget.show.DpKt;
import ad.widget.show.EffectsKt;
import ad.widget.show.EndScreenComposables;
import ad.widget.show.EndScreenState;
import ad.widget.show.ErrorScreens;
import ad.widget.show.Lambda;
import ad.widget.show.LayoutDirection;
import ad.widget.show.Materializer;
import ad.widget.show.MaterializerKt;
import ad.widget.show.MeasurePolicy;
import ad.widget.show.Modifier;
import ad.widget.show.Modifiers;
import ad.widget.show.ObservableState;
import ad.widget.show.PrivacyPolicyUi;
import ad.widget.show.ReadableState;
import ad.widget.show.ScreenSize;
import ad.widget.show.ShapeKt;
import ad.widget.show.SizeModifiers;
import ad.widget.show.SnapshotStateKt;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.TestTagKt;
import ad.widget.show.Unit;
import ad.widget.show.Updater;
import ad.widget.show.VideoAdScreen;
import ad.widget.show.ViewConfiguration;

import kotlin.jvm.functions.Function0;

public final class AdContent extends Lambda implements SuspendFunction2 {
    public final AdActivity activity;
    /**
     * Boolean state read through AdActivity.Content.readState; handed to the close button and end
     * screen, and set to true by the click callbacks when closing is allowed.
     */
    public final ObservableState overlayState;
    /**
     * Event in force when this lambda was built; only ON_PAUSE and ON_STOP change behaviour below,
     * and it is also handed to the player screen.
     */
    public final Lifecycle.Event lifecycleEvent;
    /**
     * Holds a ScreenSize, read when drawing the close button and when building EndScreenState.
     */
    public final ObservableState screenSizeState;
    /**
     * Boolean set true by both click callbacks; combined with the negated close flag to form the
     * boolean given to the close button and end screen.
     */
    public final ObservableState tappedState;

    public AdContent(AdActivity adActivity, ObservableState observableState, Lifecycle.Event event, ObservableState observableState2, ObservableState observableState3) {
        super(2);
        this.activity = adActivity;
        this.overlayState = observableState;
        this.lifecycleEvent = event;
        this.screenSizeState = observableState2;
        this.tappedState = observableState3;
    }

    @Override // SuspendFunction2
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Rendering is skipped only when the flags masked with 11 equal 2 and the composer allows
        // skipping; for example flags 2 give 2 and may skip, while flags 3 give 3 and always
        // render.
        if ((((Number) num).intValue() & 11) != 2 || !composer2.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // Root modifier: tagged for tests and turned into a tap area that runs CtaClickAction
            // with the activity and overlay state; it is applied to the outer box.
            Modifier clickableArea = AdLayoutUtils.alphaClickableArea(TestTagKt.testTag(companion, "adFullscreenArea"), new CtaClickAction(this.activity, this.overlayState), composer2);
            AdActivity adActivity = this.activity;
            Lifecycle.Event event = this.lifecycleEvent;
            ObservableState observableState = this.overlayState;
            ReadableState readableState = this.screenSizeState;
            ObservableState observableState2 = this.tappedState;
            // Each startReplaceableGroup or startNode below is closed by a matching end call
            // further down, in reverse order; adding or removing one without its partner breaks
            // the composer's group structure.
            composer2.startReplaceableGroup(-1990474327);
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(companion2, false, composer2, 0, 1376089394);
            Density density = (Density) composer2.consume(CompositionLocals.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocals.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocals.getLocalViewConfiguration());
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            Materializer materializerOf = MaterializerKt.materializerOf(clickableArea);
            // Nodes can only be emitted into an Applier of this type; otherwise invalidApplier is
            // called before any node is created.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startNode();
            // On the first pass a new layout node is built from the constructor; on later passes
            // the existing node is reused and only the setters below update it.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer updater = Updater.create(composer2);
            // Measure policy, density and layout direction are pushed into the node through the
            // updater before the box content is started.
            Updater.set(updater, rememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.set(updater, density, companion3.getSetDensity());
            Updater.set(updater, layoutDirection, companion3.getSetLayoutDirection());
            BoxLayoutKt.startBoxContent(0, materializerOf, ComposeNodeSetup.setup(companion3, updater, viewConfiguration, composer2, composer2), composer2, 2058660585, -1253629305);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The inner box fills the outer one, so the player can be centred within the whole
            // area.
            Modifier fillMaxSize = SizeModifiers.fillMaxSize(companion, 0.0f, 1, null);
            composer2.startReplaceableGroup(-1990474327);
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxMeasurePolicies.rememberBoxMeasurePolicy(companion2, false, composer2, 0, 1376089394);
            Density density2 = (Density) composer2.consume(CompositionLocals.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) composer2.consume(CompositionLocals.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer2.consume(CompositionLocals.getLocalViewConfiguration());
            Function0 constructor2 = companion3.getConstructor();
            Materializer materializerOf2 = MaterializerKt.materializerOf(fillMaxSize);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer updater2 = Updater.create(composer2);
            Updater.set(updater2, rememberBoxMeasurePolicy2, companion3.getSetMeasurePolicy());
            Updater.set(updater2, density2, companion3.getSetDensity());
            Updater.set(updater2, layoutDirection2, companion3.getSetLayoutDirection());
            BoxLayoutKt.startBoxContent(0, materializerOf2, ComposeNodeSetup.setup(companion3, updater2, viewConfiguration2, composer2, composer2), composer2, 2058660585, -1253629305);
            VideoAdScreen.playerScreen(boxScopeInstance.align(companion, companion2.getCenter()), adActivity.getViewModel(), event, composer2, 64);
            // These four calls close the inner box: its content groups, its node, then its two
            // opening groups; everything after this is placed in the outer box and drawn above the
            // player.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // Progress bar at the top centre of the outer box; it comes after the player, so it is
            // drawn over it.
            VideoAdScreen.progressBar(boxScopeInstance.align(companion, companion2.getTopCenter()), adActivity.getViewModel(), composer2, 64, 0);
            // One snapshot of the UI state for the rest of this pass; the mode, canClose and the
            // other flags below all come from this single read.
            AdUiState value = (AdUiState) adActivity.getViewModel().getAppInstallMeta().getValue();
            // Outside fullscreen, the started flag picks adLayout when true and controlsOverlay
            // when false; fullscreen gets an empty group, so every branch leaves a group at this
            // position.
            if (value.mode != AdSize2.FULLSCREEN) {
                composer2.startReplaceableGroup(-63852539);
                if (adActivity.getViewModel().isStarted) {
                    composer2.startReplaceableGroup(-63852471);
                    VideoAdScreen.adLayout(adActivity.getViewModel(), adActivity.activityTracker, composer2, 72);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-63852346);
                    VideoAdScreen.controlsOverlay(adActivity.getViewModel(), adActivity.activityTracker, composer2, 72);
                    composer2.endReplaceableGroup();
                }
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-63852204);
                composer2.endReplaceableGroup();
            }
            composer2.startReplaceableGroup(-3687241);
            // Remembered per composition slot: the first pass stores a new false state, and later
            // passes return the same object.
            Object rememberedValue = composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            ObservableState observableState3 = (ObservableState) rememberedValue;
            boolean contains = CollectionUtils.listOf(new Lifecycle.Event[]{Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP}).contains(event);
            // Example: the remembered value is false, this pass sees ON_PAUSE and the overlay flag
            // is true, so the result is true; the next pass reads the remembered true and gives
            // false even while still paused.
            boolean booleanValue = !((Boolean) observableState3.getValue()).booleanValue() && contains && AdActivity.Content.readState(observableState);
            composer2.startReplaceableGroup(-3686930);
            // HideAfterDelay is rebuilt only when the overlay state object changes; otherwise the
            // remembered instance is reused.
            boolean changed = composer2.changed(observableState);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new HideAfterDelay(observableState, null);
                composer2.updateRememberedValue(rememberedValue2);
            }
            composer2.endReplaceableGroup();
            // Keyed on the boolean, so the effect restarts whenever it flips, for example from
            // false to true on the first paused pass described above.
            EffectsKt.LaunchedEffect(Boolean.valueOf(booleanValue), (SuspendFunction2) rememberedValue2, composer2, 0);
            // Written after the check, so the comparison above always reads the value left by the
            // previous pass.
            observableState3.setValue(contains);
            // cases follow the declaration order of AdSize2
            switch (value.mode == null ? -1 : value.mode.ordinal()) {
                case 0:
                    composer2.startReplaceableGroup(-63851269);
                    // Compact width gives a 30 by 50 dp box with 20 dp padding; otherwise the box
                    // is 10 by 30 dp with 10 dp padding.
                    boolean isCompactWidth = AdLayoutUtils.isCompactWidth(composer2);
                    // Background is the theme surface colour at 0.4 alpha with 6 dp rounded
                    // corners, aligned bottom centre; the boolean argument after the overlay flag
                    // is true only when tapped is set and the snapshot cannot close.
                    CloseButtonKt.closeButton(boxScopeInstance.align(Modifiers.padding(BackgroundModifiers.background(Modifiers.size(companion, DpKt.dp(isCompactWidth ? 30 : 10), DpKt.dp(isCompactWidth ? 50 : 30)), Color.copy(AppTheme.Companion.getColors(composer2, 8).getSurface(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null), ShapeKt.getRoundedCornerShape(DpKt.dp(6))), DpKt.dp(isCompactWidth ? 20 : 10)), companion2.getBottomCenter()), (ScreenSize) readableState.getValue(), AdActivity.Content.readState(observableState), ((Boolean) observableState2.getValue()).booleanValue() && !value.canClose, new OnSmallModeClick(value, adActivity, observableState2, observableState), composer2, 64);
                    composer2.endReplaceableGroup();
                    break;
                case 1:
                    composer2.startReplaceableGroup(-63849965);
                    // Built from the same UI state snapshot plus the current screen size; its
                    // canDismiss drives the tapped-based flag passed next.
                    EndScreenState endScreenState = new EndScreenState(value.canClose, value.isPlayable, value.isSkippable, (ScreenSize) readableState.getValue(), value.isFinished);
                    // Close, dismiss and fullscreen taps go to OnCloseClick, OnAdDismiss and
                    // OnFullscreenClick; the remembered state read here already holds this pass's
                    // pause-or-stop result written above.
                    EndScreenComposables.renderEndScreen(adActivity.activityTracker, endScreenState, AdActivity.Content.readState(observableState), (Boolean) observableState3.getValue(), ((Boolean) observableState2.getValue()).booleanValue() && !endScreenState.canDismiss, new OnCloseClick(adActivity), new OnAdDismiss(adActivity), new OnFullscreenClick(endScreenState, adActivity, observableState2, observableState), composer2, 72);
                    composer2.endReplaceableGroup();
                    break;
                // A null mode maps to -1 and lands here, as does any ordinal other than 0 and 1;
                // an empty group keeps the structure balanced.
                default:
                    composer2.startReplaceableGroup(-63848121);
                    composer2.endReplaceableGroup();
                    break;
            }
            // Closes the outer box in the same order as the inner one.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // While isEndCardShown is true an error screen is added with reload and dismiss
            // callbacks; its dismiss callback, OnErrorDismiss, sets this flag back to false.
            if (((Boolean) adActivity.getViewModel().isEndCardShown.getValue()).booleanValue()) {
                composer2.startReplaceableGroup(32925842);
                ErrorScreens.showErrorScreen(new OnReloadAd(adActivity), new OnErrorDismiss(adActivity), composer2, 0);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(32926070);
                composer2.endReplaceableGroup();
            }
            // While isPrepared is true the privacy policy dialog is shown; its second callback,
            // OnErrorRetry, sets this flag back to false.
            if (((Boolean) adActivity.getViewModel().isPrepared.getValue()).booleanValue()) {
                composer2.startReplaceableGroup(32926129);
                PrivacyPolicyUi.PrivacyPolicyDialog(new OpenUrlAction(adActivity), new OnErrorRetry(adActivity), composer2, 0);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(32927237);
                composer2.endReplaceableGroup();
            }
        } else {
            // Nothing relevant changed and skipping is allowed, so the whole group is reused from
            // the previous pass.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
