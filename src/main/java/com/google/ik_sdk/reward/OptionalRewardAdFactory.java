/*
 * Returns a new adapter on each call when AdConfigGate.isAvailable() is true, and null otherwise,
 * so callers must handle the null result.
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.display.AdConfigGate;
import com.google.ik_sdk.display.FairBidAdapter;


public final class OptionalRewardAdFactory extends Lambda implements Function0 {
    public static final OptionalRewardAdFactory INSTANCE = new OptionalRewardAdFactory();

    public OptionalRewardAdFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdConfigGate.isAvailable() ? new FairBidAdapter() : null;
    }
}
