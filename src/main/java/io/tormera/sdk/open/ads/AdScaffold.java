/*
 * Wraps AdContent in a full-size Scaffold whose background is the theme surface colour, forwarding
 * the activity, lifecycle event and three observable states it holds without change. It applies
 * the same skip rule as AdContent, so the scaffold is not rebuilt when its flags allow skipping.
 */
package io.tormera.sdk.open.ads;

import androidx.lifecycle.Lifecycle;

import ad.widget.show.AppTheme;
import ad.widget.show.ComposableLambdaKt;
import ad.widget.show.Composer;
import ad.widget.show.Lambda;
import ad.widget.show.Modifier;
import ad.widget.show.ObservableState;
import ad.widget.show.ScaffoldKt;
import ad.widget.show.SizeModifiers;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.Unit;

public final class AdScaffold extends Lambda implements SuspendFunction2 {
    public final AdActivity activity;
    public final ObservableState overlayState;
    public final Lifecycle.Event lifecycleEvent;
    public final ObservableState screenSizeState;
    public final ObservableState tappedState;

    public AdScaffold(AdActivity adActivity, ObservableState observableState, Lifecycle.Event event, ObservableState observableState2, ObservableState observableState3) {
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
        if ((((Number) num).intValue() & 11) != 2 || !composer2.getSkipping()) {
            // A fresh AdContent is built from the current fields each time this runs and handed to
            // the scaffold through composableLambda under a fixed key.
            ScaffoldKt.Scaffold(SizeModifiers.fillMaxSize(Modifier.Companion, 0.0f, 1, null), null, AppTheme.Companion.getColors(composer2, 8).getSurface(), 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer2, -819891626, true, new AdContent(this.activity, this.overlayState, this.lifecycleEvent, this.screenSizeState, this.tappedState)), composer2, 1572870, 58);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
