/*
 * Zero-argument lambda returning a constant log text for the reward screen being closed, shared
 * through one static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RewardScreenClosed extends Lambda implements Function0 {
    public static final RewardScreenClosed instance = new RewardScreenClosed();

    public RewardScreenClosed() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onRewardScreenClosed";
    }
}
