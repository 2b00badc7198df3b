/*
 * Wraps the claim screen in a full-size surface filled with the base color and supplies
 * ClaimRewardContent as its content. The five captured values pass through unchanged, so
 * ClaimRewardContent and everything below it see the same states, activity, event and reward
 * holder.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.ComposeColor;
import ad.widget.show.ComposeLambda;
import ad.widget.show.ComposeModifier;
import ad.widget.show.ComposeSize;
import ad.widget.show.Composer;
import ad.widget.show.JobHolder;
import ad.widget.show.LambdaBase;
import ad.widget.show.MutableState;
import ad.widget.show.ObservableState;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SurfaceContainer;
import ad.widget.show.UnitValue;

public final class ClaimRewardSurface extends LambdaBase implements SuspendFunction2 {

    public final MutableState visibleState;
    public final ObservableState sheetState;
    public final ClaimRewardActivity activity;
    public final androidx.lifecycle.Lifecycle.Event event;
    public final JobHolder rewardState;

    public ClaimRewardSurface(MutableState visibleState, ObservableState sheetState, ClaimRewardActivity activity, androidx.lifecycle.Lifecycle.Event event, JobHolder rewardState) {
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
        // Uses the same skip rule as ClaimRewardContent. When it holds, the surface and its
        // content are not recomposed from here.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A fresh ClaimRewardContent is wrapped by composableLambda under a fixed key on each
            // non-skipped pass, so it always carries the current field values.
            SurfaceContainer.surface(ComposeSize.fillMaxSize(ComposeModifier.Companion, 0.0F, 1, null), null, ComposeColor.Companion.baseColor(), 0L, null, 0.0F,
                    ComposeLambda.composableLambda($composer, -819889314, true,
                            new ClaimRewardContent(this.visibleState, this.sheetState, this.activity, this.event, this.rewardState)),
                    $composer, 1572870, 58);
        }
        return UnitValue.INSTANCE;
    }
}
