/*
 * Wraps an action so that invoking it runs the action only when the activity's view model has
 * ready set. FullscreenClaimContent passes one to ComposeUtils.clickable, so taps that arrive
 * before ready are dropped rather than queued.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.LambdaBase;
import ad.widget.show.UnitValue;

import kotlin.jvm.functions.Function0;

public final class ActivityReadyInvoker extends LambdaBase implements Function0 {

    public final ClaimRewardActivity activity;
    public final Function0 action;

    public ActivityReadyInvoker(ClaimRewardActivity this$0, Function0 action) {
        super(0);
        this.activity = this$0;
        this.action = action;
    }

    @Override
    public Object invoke() {
        ClaimRewardActivity this$0 = this.activity;
        int flag = ClaimRewardActivity.DEFAULT_FLAG;
        if (this$0.getViewModel().ready) {
            // Run the action only once the view model is ready.
            this.action.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
