package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for a claimed reward.
 */
public final class UserClaimedReward extends LambdaFunction0 implements Function0 {
    public static final UserClaimedReward instance = new UserClaimedReward();

    public UserClaimedReward() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onUserClaimedReward";
    }
}
