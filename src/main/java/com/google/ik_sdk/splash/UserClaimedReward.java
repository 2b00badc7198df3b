/*
 * Zero-argument lambda returning a constant log text for a user claiming a reward, shared through
 * one static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UserClaimedReward extends Lambda implements Function0 {
    public static final UserClaimedReward instance = new UserClaimedReward();

    public UserClaimedReward() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onUserClaimedReward";
    }
}
