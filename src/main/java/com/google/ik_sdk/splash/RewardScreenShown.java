/*
 * Zero-argument lambda returning a constant log text for the reward screen being shown, shared
 * through one static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RewardScreenShown extends Lambda implements Function0 {
    public static final RewardScreenShown instance = new RewardScreenShown();

    public RewardScreenShown() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onRewardScreenShown";
    }
}
