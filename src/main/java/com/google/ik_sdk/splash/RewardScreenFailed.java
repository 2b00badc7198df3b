/*
 * Zero-argument lambda returning a constant log text for a reward screen failure, shared through
 * one static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RewardScreenFailed extends Lambda implements Function0 {
    public static final RewardScreenFailed instance = new RewardScreenFailed();

    public RewardScreenFailed() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onRewardScreenFailed";
    }
}
