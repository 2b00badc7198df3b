package com.google.ik_sdk.splash;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message for the reward screen being shown.
 */
public final class RewardScreenShown extends LambdaFunction0 implements Function0 {
    public static final RewardScreenShown instance = new RewardScreenShown();

    public RewardScreenShown() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onRewardScreenShown";
    }
}
